/*
 * Contract that a Hilt component implements so it can fill the injected fields of a
 * DeviceQrCodeActivity.
 */
package com.pritezo.melritec.pro.ui.device.bind;

public interface DeviceQrCodeActivity_GeneratedInjector {
  void injectDeviceQrCodeActivity(DeviceQrCodeActivity deviceQrCodeActivity);
}
