/*
 * Marker interface with no members.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface SettingsMarker {

}
