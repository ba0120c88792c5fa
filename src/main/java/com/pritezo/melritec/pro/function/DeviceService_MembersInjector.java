/*
 * Sets the deviceManager field of an already constructed DeviceService from a stored provider;
 * injectMembers must run before the service reads that field.
 */
package com.pritezo.melritec.pro.function;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceService_MembersInjector implements MembersInjector<DeviceService> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceService_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceService> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceService_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceService instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(DeviceService instance, DeviceManager deviceManager) {
    // Direct assignment needs deviceManager to be non-private and visible from this package;
    // whatever value is passed, null included, is stored as is.
    instance.deviceManager = deviceManager;
  }
}
