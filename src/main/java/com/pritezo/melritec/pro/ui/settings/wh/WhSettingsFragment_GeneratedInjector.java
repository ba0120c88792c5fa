/*
 * Declares the single entry point through which a WhSettingsFragment receives its injected
 * members.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

public interface WhSettingsFragment_GeneratedInjector {
  void injectWhSettingsFragment(WhSettingsFragment whSettingsFragment);
}
