/*
 * Fills the deviceManager field of a DialPacketParentFragment. injectMembers fetches a
 * DeviceManager from the stored provider and passes it to the static injectDeviceManager, which
 * assigns the field. Callers can also use that static method directly with a DeviceManager they
 * already hold.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialPacketParentFragment_MembersInjector implements MembersInjector<DialPacketParentFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DialPacketParentFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DialPacketParentFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DialPacketParentFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DialPacketParentFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs package access; each injection replaces the previous
   * value.
   */
  public static void injectDeviceManager(DialPacketParentFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
