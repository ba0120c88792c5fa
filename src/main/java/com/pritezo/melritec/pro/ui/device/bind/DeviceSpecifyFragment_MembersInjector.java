/*
 * Fills the deviceManager field of a DeviceSpecifyFragment. injectMembers pulls a DeviceManager
 * from the held provider on every call and passes it to the static injectDeviceManager. That
 * method is public so a caller holding a DeviceManager can set the field without a provider.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSpecifyFragment_MembersInjector implements MembersInjector<DeviceSpecifyFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceSpecifyFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceSpecifyFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceSpecifyFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceSpecifyFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Assigns the field directly; any earlier value is replaced and null is not rejected.
   */
  public static void injectDeviceManager(DeviceSpecifyFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
