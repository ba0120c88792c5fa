/*
 * Declares the single entry point through which a DeviceInfoFragment receives its injected
 * members.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
