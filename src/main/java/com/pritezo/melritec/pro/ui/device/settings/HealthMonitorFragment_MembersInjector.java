/*
 * Fills the deviceManager field of a HealthMonitorFragment from a Dagger Provider held since
 * construction. On each call, injectMembers asks the provider for a value and passes it to the
 * static injectDeviceManager. That static method can also be called directly with a DeviceManager
 * the caller already has.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthMonitorFragment_MembersInjector implements MembersInjector<HealthMonitorFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public HealthMonitorFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<HealthMonitorFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new HealthMonitorFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(HealthMonitorFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(HealthMonitorFragment instance,
      DeviceManager deviceManager) {
    // This is a direct field write, so the field must be reachable from this package.
    instance.deviceManager = deviceManager;
  }
}
