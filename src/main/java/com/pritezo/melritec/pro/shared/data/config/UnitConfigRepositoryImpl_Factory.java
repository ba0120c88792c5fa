/*
 * Creates UnitConfigRepositoryImpl instances from providers of a coroutine scope, internal
 * storage, the app database and an API service. The providers are stored on construction or
 * through create, and are read only when get runs. get forwards the four resolved values to
 * newInstance, which calls the repository constructor. Each call builds a new repository, because
 * the factory keeps no reference to earlier ones.
 */
package com.pritezo.melritec.pro.shared.data.config;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UnitConfigRepositoryImpl_Factory implements Factory<UnitConfigRepositoryImpl> {
  /**
   * The scope returned here goes unchanged into the repository, so its lifetime is set wherever
   * the provider's scope is made.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UnitConfigRepositoryImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UnitConfigRepositoryImpl get() {
    // The four values are resolved in constructor order: scope, storage, database, API. If one
    // provider fails, none of the later ones are read.
    return newInstance(applicationScopeProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get());
  }

  public static UnitConfigRepositoryImpl_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UnitConfigRepositoryImpl_Factory(applicationScopeProvider, internalStorageProvider, appDatabaseProvider, apiServiceProvider);
  }

  public static UnitConfigRepositoryImpl newInstance(CoroutineScope applicationScope,
      InternalStorage internalStorage, AppDatabase appDatabase, ApiService apiService) {
    // Can be called directly with concrete values when no providers are at hand.
    return new UnitConfigRepositoryImpl(applicationScope, internalStorage, appDatabase, apiService);
  }
}
