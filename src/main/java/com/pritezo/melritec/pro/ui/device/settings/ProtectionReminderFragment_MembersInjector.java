/*
 * Fills the deviceManager field of a ProtectionReminderFragment from a Dagger Provider held since
 * construction. On each call, injectMembers asks the provider for a value and passes it to the
 * static injectDeviceManager. That static method can also be called directly with a DeviceManager
 * the caller already has.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectionReminderFragment_MembersInjector implements MembersInjector<ProtectionReminderFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public ProtectionReminderFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ProtectionReminderFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new ProtectionReminderFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(ProtectionReminderFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(ProtectionReminderFragment instance,
      DeviceManager deviceManager) {
    // This is a direct field write, so the field must be reachable from this package.
    instance.deviceManager = deviceManager;
  }
}
