/*
 * Builds AuthManagerImpl objects from six dependency providers: a context, internal storage, an
 * API service, the app database, a user storage manager and a device manager. The constructor, or
 * the static create method, only stores the providers. Each get call then reads one value from
 * every provider and passes them to newInstance, which runs the AuthManagerImpl constructor.
 * Nothing is cached here, so every get returns a new AuthManagerImpl; whether its dependencies are
 * shared depends on the providers passed in.
 */
package com.pritezo.melritec.pro.shared.data.auth;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManagerImpl_Factory implements Factory<AuthManagerImpl> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AuthManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AuthManagerImpl get() {
    // The providers are read in the order of the AuthManagerImpl constructor's parameters. If any
    // provider throws, get throws before the constructor runs, so no partly built manager is
    // returned.
    return newInstance(contextProvider.get(), internalStorageProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), userStorageManagerProvider.get(), deviceManagerProvider.get());
  }

  public static AuthManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new AuthManagerImpl_Factory(contextProvider, internalStorageProvider, apiServiceProvider, appDatabaseProvider, userStorageManagerProvider, deviceManagerProvider);
  }

  /**
   * Builds an AuthManagerImpl directly from ready values, with no providers and no factory object
   * needed.
   */
  public static AuthManagerImpl newInstance(Context context, InternalStorage internalStorage,
      ApiService apiService, AppDatabase appDatabase, UserStorageManager userStorageManager,
      DeviceManager deviceManager) {
    return new AuthManagerImpl(context, internalStorage, apiService, appDatabase, userStorageManager, deviceManager);
  }
}
