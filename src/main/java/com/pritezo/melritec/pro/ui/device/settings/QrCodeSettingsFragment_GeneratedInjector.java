/*
 * Declares the method a Dagger component implements to inject a QrCodeSettingsFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface QrCodeSettingsFragment_GeneratedInjector {
  void injectQrCodeSettingsFragment(QrCodeSettingsFragment qrCodeSettingsFragment);
}
