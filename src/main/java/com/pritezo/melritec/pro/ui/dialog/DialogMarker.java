/*
 * Empty interface that VersionUpdateDialogFragment casts its generated component to during
 * injection.
 */
package com.pritezo.melritec.pro.ui.dialog;

public interface DialogMarker {

}
