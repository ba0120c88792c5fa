/*
 * Creates GameRepositoryImpl for Dagger from context, device-manager and API-service providers,
 * resolving all three on each get() and delegating construction to newInstance.
 */
package com.pritezo.melritec.pro.shared.data.device;

import app.device2.DeviceManager;
import android.content.Context;

import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepositoryImpl_Factory implements Factory<GameRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public GameRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GameRepositoryImpl get() {
    // Nothing is cached here. Every call constructs a new repository from whatever the providers
    // return at that moment.
    return newInstance(contextProvider.get(), deviceManagerProvider.get(), apiServiceProvider.get());
  }

  public static GameRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new GameRepositoryImpl_Factory(contextProvider, deviceManagerProvider, apiServiceProvider);
  }

  public static GameRepositoryImpl newInstance(Context context, DeviceManager deviceManager,
      ApiService apiService) {
    // Lets callers that already hold the three values build the repository without any providers.
    return new GameRepositoryImpl(context, deviceManager, apiService);
  }
}
