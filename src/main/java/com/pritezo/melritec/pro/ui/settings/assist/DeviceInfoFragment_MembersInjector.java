/*
 * Fills a DeviceInfoFragment's deviceManager field: injectMembers takes one DeviceManager from the
 * stored provider and passes it to the static injectDeviceManager, which assigns it directly.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceInfoFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceInfoFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(DeviceInfoFragment instance,
      DeviceManager deviceManager) {
    // The static setter can also be called on its own with a ready DeviceManager, skipping the
    // provider.
    instance.deviceManager = deviceManager;
  }
}
