/*
 * Performs field injection for GpsHotStartUpdateDialogFragment. injectMembers resolves a
 * DeviceManager from the stored provider and assigns it to the dialog's deviceManager field
 * through the static helper. The field stays unset until injectMembers runs.
 */
package com.pritezo.melritec.pro.ui.device.gps;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsHotStartUpdateDialogFragment_MembersInjector implements MembersInjector<GpsHotStartUpdateDialogFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public GpsHotStartUpdateDialogFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<GpsHotStartUpdateDialogFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new GpsHotStartUpdateDialogFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(GpsHotStartUpdateDialogFragment instance) {
    // The provider is called on every injection; whether the same DeviceManager comes back depends
    // on the provider's scope.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this package.
   */
  public static void injectDeviceManager(GpsHotStartUpdateDialogFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
