/*
 * Declares one callback that injects dependencies into a HardwareUpgradeDialogFragment instance.
 */
package com.pritezo.melritec.pro.ui.dialog;

public interface HardwareUpgradeDialogFragment_GeneratedInjector {
  void injectHardwareUpgradeDialogFragment(HardwareUpgradeDialogFragment hardwareUpgradeDialogFragment);
}
