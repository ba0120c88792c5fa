/*
 * Declares the one method through which a ThemeSettingDialogFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface ThemeSettingDialogFragment_GeneratedInjector {
  void injectThemeSettingDialogFragment(ThemeSettingDialogFragment themeSettingDialogFragment);
}
