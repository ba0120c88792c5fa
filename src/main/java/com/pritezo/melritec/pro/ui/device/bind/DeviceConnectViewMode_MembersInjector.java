/*
 * Sets the deviceManager field of a DeviceConnectViewMode. DeviceConnectViewMode_Factory.get calls
 * the static injectDeviceManager right after construction. injectMembers does the same with a
 * value fetched from this class's own provider.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectViewMode_MembersInjector implements MembersInjector<DeviceConnectViewMode> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceConnectViewMode_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceConnectViewMode> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceConnectViewMode_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceConnectViewMode instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Direct assignment; a second call replaces the first DeviceManager and a null argument is
   * stored as is.
   */
  public static void injectDeviceManager(DeviceConnectViewMode instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
