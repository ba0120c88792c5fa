/*
 * Builds DialPushViewModel instances for Dagger. get() fetches a DeviceManager and a
 * DialRepository from the two providers stored at construction and passes them to newInstance.
 * newInstance constructs the view model from values that are already resolved, and create() pairs
 * two providers in a new factory.
 */
package com.pritezo.melritec.pro.ui.device.dial;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.DialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialPushViewModel_Factory implements Factory<DialPushViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DialRepository> dialRepositoryProvider;

  public DialPushViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<DialRepository> dialRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dialRepositoryProvider = dialRepositoryProvider;
  }

  /**
   * Each call asks both providers again and returns a new DialPushViewModel; whether the arguments
   * are shared is left to the providers.
   */
  @Override
  public DialPushViewModel get() {
    return newInstance(deviceManagerProvider.get(), dialRepositoryProvider.get());
  }

  public static DialPushViewModel_Factory create(Provider<DeviceManager> deviceManagerProvider,
      Provider<DialRepository> dialRepositoryProvider) {
    return new DialPushViewModel_Factory(deviceManagerProvider, dialRepositoryProvider);
  }

  public static DialPushViewModel newInstance(DeviceManager deviceManager,
      DialRepository dialRepository) {
    return new DialPushViewModel(deviceManager, dialRepository);
  }
}
