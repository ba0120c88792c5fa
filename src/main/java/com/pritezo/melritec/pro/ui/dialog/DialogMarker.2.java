package com.pritezo.melritec.pro.ui.dialog;

/**
 * Marker interface with no members.
 */
public interface DialogMarker {
}
