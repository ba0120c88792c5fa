/*
 * Contract that a Hilt component implements so it can fill the injected fields of a
 * DeviceConnectDialogFragment.
 */
package com.pritezo.melritec.pro.ui.device.bind;

public interface DeviceConnectDialogFragment_GeneratedInjector {
  void injectDeviceConnectDialogFragment(DeviceConnectDialogFragment deviceConnectDialogFragment);
}
