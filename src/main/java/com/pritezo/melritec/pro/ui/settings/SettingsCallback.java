/*
 * Empty marker interface with no methods, so it declares no contract of its own.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface SettingsCallback {
}
