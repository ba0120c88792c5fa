/*
 * Builds VersionRepositoryImpl objects for Dagger from four providers: a Context, PublicStorage,
 * DeviceManager and ApiService. The instance get pulls one value from each provider on every call
 * and hands them to newInstance, which calls the constructor in that same fixed order. The static
 * create is the entry point that wraps the four providers into a factory.
 */
package com.pritezo.melritec.pro.shared.data.version;

import android.content.Context;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionRepositoryImpl_Factory implements Factory<VersionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public VersionRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PublicStorage> publicStorageProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.publicStorageProvider = publicStorageProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VersionRepositoryImpl get() {
    // Each call asks every provider anew and builds a new repository, so whether the dependencies
    // are shared or fresh depends on how those providers are scoped, not on this class.
    return newInstance(contextProvider.get(), publicStorageProvider.get(), deviceManagerProvider.get(), apiServiceProvider.get());
  }

  public static VersionRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PublicStorage> publicStorageProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new VersionRepositoryImpl_Factory(contextProvider, publicStorageProvider, deviceManagerProvider, apiServiceProvider);
  }

  public static VersionRepositoryImpl newInstance(Context context, PublicStorage publicStorage,
      DeviceManager deviceManager, ApiService apiService) {
    return new VersionRepositoryImpl(context, publicStorage, deviceManager, apiService);
  }
}
