/*
 * Builds DfuViewModel instances for Dagger. get() pulls a DeviceManager and an application
 * CoroutineScope from the two providers stored at construction and passes them to newInstance.
 * newInstance builds the view model directly from values that are already resolved.
 */
package com.pritezo.melritec.pro.ui.device.dial;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DfuViewModel_Factory implements Factory<DfuViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public DfuViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Both providers are queried on every call, so each get() yields a new DfuViewModel; whether its
   * arguments are shared depends on the providers.
   */
  @Override
  public DfuViewModel get() {
    return newInstance(deviceManagerProvider.get(), applicationScopeProvider.get());
  }

  public static DfuViewModel_Factory create(Provider<DeviceManager> deviceManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new DfuViewModel_Factory(deviceManagerProvider, applicationScopeProvider);
  }

  public static DfuViewModel newInstance(DeviceManager deviceManager,
      CoroutineScope applicationScope) {
    return new DfuViewModel(deviceManager, applicationScope);
  }
}
