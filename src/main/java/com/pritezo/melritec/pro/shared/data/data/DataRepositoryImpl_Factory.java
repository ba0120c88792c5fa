/*
 * Builds DataRepositoryImpl objects from eight providers: context, internal storage, app database,
 * coroutine scope, user storage manager, API service, a Moshi instance and a
 * HealthConnectRepository. The constructor or create stores the providers. get resolves the first
 * seven at once but passes the last one as a Lazy, so the HealthConnectRepository is not created
 * until the repository first asks for it. newInstance then calls the DataRepositoryImpl
 * constructor with the eight values in that order. Each get builds a new repository.
 */
package com.pritezo.melritec.pro.shared.data.data;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepository;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataRepositoryImpl_Factory implements Factory<DataRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Moshi is passed in as a ready instance; this factory does not configure it.
   */
  private final Provider<Moshi> moshiProvider;

  /**
   * This provider is never read directly in get; it only serves as the source for the Lazy passed
   * to the repository.
   */
  private final Provider<HealthConnectRepository> healthConnectRepositoryProvider;

  public DataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HealthConnectRepository> healthConnectRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
    this.healthConnectRepositoryProvider = healthConnectRepositoryProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    // DoubleCheck.lazy wraps the provider without calling it, so building the repository never
    // triggers the HealthConnectRepository's creation. The first Lazy.get call reads the provider,
    // and later calls return that same stored instance. A new Lazy is made on every get here, so
    // two DataRepositoryImpl objects share one HealthConnectRepository only if the provider itself
    // returns a shared instance.
    return newInstance(contextProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(), applicationScopeProvider.get(), userStorageManagerProvider.get(), apiServiceProvider.get(), moshiProvider.get(), DoubleCheck.lazy(healthConnectRepositoryProvider));
  }

  public static DataRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HealthConnectRepository> healthConnectRepositoryProvider) {
    return new DataRepositoryImpl_Factory(contextProvider, internalStorageProvider, appDatabaseProvider, applicationScopeProvider, userStorageManagerProvider, apiServiceProvider, moshiProvider, healthConnectRepositoryProvider);
  }

  /**
   * The last parameter is a Lazy rather than a plain value, so a caller building directly must
   * wrap its HealthConnectRepository itself.
   */
  public static DataRepositoryImpl newInstance(Context context, InternalStorage internalStorage,
      AppDatabase appDatabase, CoroutineScope applicationScope,
      UserStorageManager userStorageManager, ApiService apiService, Moshi moshi,
      Lazy<HealthConnectRepository> healthConnectRepositoryLazy) {
    return new DataRepositoryImpl(context, internalStorage, appDatabase, applicationScope, userStorageManager, apiService, moshi, healthConnectRepositoryLazy);
  }
}
