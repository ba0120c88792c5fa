/*
 * Contract that a Hilt component implements so it can fill the injected fields of a
 * DeviceSpecifyFragment.
 */
package com.pritezo.melritec.pro.ui.device.bind;

public interface DeviceSpecifyFragment_GeneratedInjector {
  void injectDeviceSpecifyFragment(DeviceSpecifyFragment deviceSpecifyFragment);
}
