/*
 * Dagger factory that constructs FindPhoneManager from a context, a coroutine scope and the device
 * manager, fetching all three on every get call. CoreMonitor_Factory wraps its FindPhoneManager
 * provider in a Lazy handle, so that provider is called only when CoreMonitor first reads the
 * handle, not when CoreMonitor is built.
 */
package com.pritezo.melritec.pro.function;

import android.content.Context;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FindPhoneManager_Factory implements Factory<FindPhoneManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public FindPhoneManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public FindPhoneManager get() {
    // Nothing is cached here, so each get yields a new FindPhoneManager, even though the three
    // providers may return shared objects.
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), deviceManagerProvider.get());
  }

  public static FindPhoneManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new FindPhoneManager_Factory(contextProvider, applicationScopeProvider, deviceManagerProvider);
  }

  /**
   * Lets callers holding resolved dependencies build an instance without going through providers.
   */
  public static FindPhoneManager newInstance(Context context, CoroutineScope applicationScope,
      DeviceManager deviceManager) {
    return new FindPhoneManager(context, applicationScope, deviceManager);
  }
}
