/*
 * Declares the single method that injects dependencies into an existing DeviceService.
 */
package com.pritezo.melritec.pro.function;

public interface DeviceService_GeneratedInjector {
  void injectDeviceService(DeviceService deviceService);
}
