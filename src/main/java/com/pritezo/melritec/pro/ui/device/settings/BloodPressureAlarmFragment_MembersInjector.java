/*
 * Fills the deviceManager field of a BloodPressureAlarmFragment from a Dagger Provider. The
 * provider is stored when this object is built. On each call, injectMembers asks the provider for
 * a DeviceManager and passes it to the static injectDeviceManager. That static method can also be
 * called on its own with a DeviceManager the caller already holds.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodPressureAlarmFragment_MembersInjector implements MembersInjector<BloodPressureAlarmFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public BloodPressureAlarmFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<BloodPressureAlarmFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new BloodPressureAlarmFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(BloodPressureAlarmFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one DeviceManager
    // depends on how that binding is scoped.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(BloodPressureAlarmFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
