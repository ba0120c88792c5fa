/*
 * Fills the deviceManager field of a LongTimeBrightDurationFragment from a Dagger Provider held
 * since construction. On each call, injectMembers asks the provider for a value and passes it to
 * the static injectDeviceManager. That static method can also be called directly with a
 * DeviceManager the caller already has.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongTimeBrightDurationFragment_MembersInjector implements MembersInjector<LongTimeBrightDurationFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public LongTimeBrightDurationFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<LongTimeBrightDurationFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new LongTimeBrightDurationFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(LongTimeBrightDurationFragment instance) {
    // The provider is asked again on every call, so sharing of the DeviceManager depends on the
    // binding's scope.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(LongTimeBrightDurationFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
