/*
 * Fills the deviceManager field of a DeviceConnectDialogFragment. injectMembers asks the held
 * provider for one DeviceManager on each call and hands it to the static injectDeviceManager. That
 * setter can also be called on its own when the caller already holds a DeviceManager.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectDialogFragment_MembersInjector implements MembersInjector<DeviceConnectDialogFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceConnectDialogFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceConnectDialogFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceConnectDialogFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceConnectDialogFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Plain field assignment: it overwrites any previous value and performs no null check, so the
   * fragment sees exactly what is passed.
   */
  public static void injectDeviceManager(DeviceConnectDialogFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
