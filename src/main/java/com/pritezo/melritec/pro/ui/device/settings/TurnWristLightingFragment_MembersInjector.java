/*
 * Fills the deviceManager field of a TurnWristLightingFragment: injectMembers reads one
 * DeviceManager from the stored provider and hands it to the static injectDeviceManager.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnWristLightingFragment_MembersInjector implements MembersInjector<TurnWristLightingFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public TurnWristLightingFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<TurnWristLightingFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new TurnWristLightingFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(TurnWristLightingFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(TurnWristLightingFragment instance,
      DeviceManager deviceManager) {
    // A plain field write with no null check, so a null DeviceManager is stored as is; the field
    // must be visible from this package for this assignment to compile.
    instance.deviceManager = deviceManager;
  }
}
