/*
 * Declares the one method through which a SettingsFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
