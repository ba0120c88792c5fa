/*
 * Fills the deviceManager field of a DeviceBindFragment. injectMembers takes one DeviceManager
 * from the held provider and passes it to the static injectDeviceManager, which callers can also
 * use directly with a DeviceManager they already have.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindFragment_MembersInjector implements MembersInjector<DeviceBindFragment> {
  /**
   * Asked once per injectMembers call; whether the same DeviceManager comes back each time depends
   * on how the provider is bound.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceBindFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceBindFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceBindFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceBindFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package; any earlier value is
   * replaced and a null argument is stored as is.
   */
  public static void injectDeviceManager(DeviceBindFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
