/*
 * Creates DialRepositoryImpl for Dagger from providers of context, a Moshi instance, the device
 * manager, the API service and the database. get() pulls one value from each provider on every
 * call and passes them to newInstance, which calls the constructor. The factory holds no
 * repository instance of its own.
 */
package com.pritezo.melritec.pro.shared.data.device;

import app.device2.DeviceManager;
import android.content.Context;

import com.squareup.moshi.Moshi;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialRepositoryImpl_Factory implements Factory<DialRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DialRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DialRepositoryImpl get() {
    // Each call constructs a new repository. Sharing one across callers depends on scoping
    // arranged outside this factory.
    return newInstance(contextProvider.get(), moshiProvider.get(), deviceManagerProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static DialRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new DialRepositoryImpl_Factory(contextProvider, moshiProvider, deviceManagerProvider, apiServiceProvider, appDatabaseProvider);
  }

  public static DialRepositoryImpl newInstance(Context context, Moshi moshi,
      DeviceManager deviceManager, ApiService apiService, AppDatabase appDatabase) {
    // Parameter order mirrors the constructor, and all five types differ, so a mismatch fails to
    // compile.
    return new DialRepositoryImpl(context, moshi, deviceManager, apiService, appDatabase);
  }
}
