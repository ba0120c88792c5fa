/*
 * Supplies AigcRepositoryImpl instances to Dagger from six providers: context, API service,
 * database, an application coroutine scope, internal storage and the device manager. The factory
 * holds only the providers. Each call to get() pulls one value from every provider and hands them
 * to newInstance, which calls the constructor directly, so the factory itself never caches a
 * repository. The static create builds the factory from the same six providers, and newInstance
 * can also be called on its own with values already in hand.
 */
package com.pritezo.melritec.pro.shared.data.device;

import app.device2.DeviceManager;
import android.content.Context;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AigcRepositoryImpl_Factory implements Factory<AigcRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AigcRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AigcRepositoryImpl get() {
    // Every provider is read again on each call. Whether the same dependency objects come back
    // depends on how each provider is scoped, not on this factory.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), applicationScopeProvider.get(), internalStorageProvider.get(), deviceManagerProvider.get());
  }

  public static AigcRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new AigcRepositoryImpl_Factory(contextProvider, apiServiceProvider, appDatabaseProvider, applicationScopeProvider, internalStorageProvider, deviceManagerProvider);
  }

  public static AigcRepositoryImpl newInstance(Context context, ApiService apiService,
      AppDatabase appDatabase, CoroutineScope applicationScope, InternalStorage internalStorage,
      DeviceManager deviceManager) {
    // Argument order must match the AigcRepositoryImpl constructor. All six parameter types are
    // distinct, so a reorder fails to compile instead of silently swapping values.
    return new AigcRepositoryImpl(context, apiService, appDatabase, applicationScope, internalStorage, deviceManager);
  }
}
