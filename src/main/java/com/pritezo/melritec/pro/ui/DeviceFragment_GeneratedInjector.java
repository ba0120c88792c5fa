/*
 * Declares the single injection entry point for a DeviceFragment's fields.
 */
package com.pritezo.melritec.pro.ui;

public interface DeviceFragment_GeneratedInjector {
  void injectDeviceFragment(DeviceFragment deviceFragment);
}
