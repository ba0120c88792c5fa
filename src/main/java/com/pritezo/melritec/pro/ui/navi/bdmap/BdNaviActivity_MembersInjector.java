/*
 * Sets a BdNaviActivity's deviceManager field from a DeviceManager provider. injectMembers asks
 * the provider for a value on each call and passes it to the static setter.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BdNaviActivity_MembersInjector implements MembersInjector<BdNaviActivity> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public BdNaviActivity_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<BdNaviActivity> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new BdNaviActivity_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(BdNaviActivity instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null DeviceManager is stored as it is.
   */
  public static void injectDeviceManager(BdNaviActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
