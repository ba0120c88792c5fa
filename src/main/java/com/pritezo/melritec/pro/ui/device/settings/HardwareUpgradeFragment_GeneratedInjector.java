/*
 * Declares the method a Dagger component implements to inject a HardwareUpgradeFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface HardwareUpgradeFragment_GeneratedInjector {
  void injectHardwareUpgradeFragment(HardwareUpgradeFragment hardwareUpgradeFragment);
}
