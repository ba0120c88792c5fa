/*
 * Contract that a Hilt component implements so it can fill the injected fields of a
 * DeviceBindFragment.
 */
package com.pritezo.melritec.pro.ui.device.bind;

public interface DeviceBindFragment_GeneratedInjector {
  void injectDeviceBindFragment(DeviceBindFragment deviceBindFragment);
}
