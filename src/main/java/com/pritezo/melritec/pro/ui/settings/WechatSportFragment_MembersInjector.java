/*
 * Fills the injectable field of a WechatSportFragment: injectMembers pulls a DeviceManager from
 * the stored provider and hands it to the static setter, which assigns it straight to the
 * fragment's deviceManager field.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatSportFragment_MembersInjector implements MembersInjector<WechatSportFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public WechatSportFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<WechatSportFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new WechatSportFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(WechatSportFragment instance) {
    // A fresh get() runs on each injectMembers call, so whether fragments share one DeviceManager
    // depends on how the provider is bound.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(WechatSportFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
