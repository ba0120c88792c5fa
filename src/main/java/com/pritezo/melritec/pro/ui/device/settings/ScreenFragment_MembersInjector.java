/*
 * Sets the deviceManager field of a ScreenFragment: injectMembers takes one value from the stored
 * provider and passes it to the static injectDeviceManager, which assigns the field directly.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenFragment_MembersInjector implements MembersInjector<ScreenFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public ScreenFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ScreenFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new ScreenFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(ScreenFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(ScreenFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
