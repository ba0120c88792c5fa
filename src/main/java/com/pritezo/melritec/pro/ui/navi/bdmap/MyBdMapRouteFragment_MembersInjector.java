/*
 * Sets a MyBdMapRouteFragment's deviceManager field from a DeviceManager provider stored at
 * construction. Each injectMembers call takes one value from the provider and routes it through
 * the static setter.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBdMapRouteFragment_MembersInjector implements MembersInjector<MyBdMapRouteFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public MyBdMapRouteFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<MyBdMapRouteFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new MyBdMapRouteFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(MyBdMapRouteFragment instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Stores the given manager in the fragment's field with no check; a repeated injection replaces
   * the earlier reference.
   */
  public static void injectDeviceManager(MyBdMapRouteFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
