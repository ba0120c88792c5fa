package com.pritezo.melritec.pro.ui.dialog;

/**
 * Hilt entry point through which the component sets the injected fields of an
 * AppUpgradeDialogFragment.
 */
public interface AppUpgradeDialogFragment_GeneratedInjector {
  void injectAppUpgradeDialogFragment(AppUpgradeDialogFragment appUpgradeDialogFragment);
}
