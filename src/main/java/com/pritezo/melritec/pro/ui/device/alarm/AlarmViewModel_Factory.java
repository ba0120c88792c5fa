/*
 * Supplies AlarmViewModel objects by resolving a DeviceManager from its stored provider and
 * passing it to the view model's constructor.
 */
package com.pritezo.melritec.pro.ui.device.alarm;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public AlarmViewModel_Factory(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AlarmViewModel get() {
    // The DeviceManager provider is called again on every get, and a new view model is returned
    // each time.
    return newInstance(deviceManagerProvider.get());
  }

  public static AlarmViewModel_Factory create(Provider<DeviceManager> deviceManagerProvider) {
    return new AlarmViewModel_Factory(deviceManagerProvider);
  }

  public static AlarmViewModel newInstance(DeviceManager deviceManager) {
    return new AlarmViewModel(deviceManager);
  }
}
