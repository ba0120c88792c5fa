/*
 * Fills the deviceManager field of a SedentaryFragment: create wraps a DeviceManager provider, and
 * injectMembers reads one value from it and passes it to the static injectDeviceManager, which
 * assigns the field directly and can also be called alone with a value the caller already holds.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SedentaryFragment_MembersInjector implements MembersInjector<SedentaryFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public SedentaryFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<SedentaryFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new SedentaryFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(SedentaryFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(SedentaryFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
