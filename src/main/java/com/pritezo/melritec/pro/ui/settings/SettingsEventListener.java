/*
 * Declares an empty interface with no methods, so implementing it adds nothing.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface SettingsEventListener {
}
