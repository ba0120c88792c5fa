/*
 * Builds SportRepositoryImpl objects from six providers: internal storage, the app database, a
 * coroutine scope, a user storage manager, an API service and a Moshi instance. It takes the same
 * dependencies as the data repository factory except the context and the HealthConnectRepository,
 * and here every dependency is resolved at once rather than lazily. The constructor or create
 * keeps the providers, and get resolves them all and passes them to newInstance. newInstance calls
 * the repository constructor, and a new repository results from each get.
 */
package com.pritezo.melritec.pro.shared.data.data;

import com.squareup.moshi.Moshi;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SportRepositoryImpl_Factory implements Factory<SportRepositoryImpl> {
  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The scope passed through here is handed to the repository unchanged; this factory neither
   * starts nor cancels work in it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public SportRepositoryImpl_Factory(Provider<InternalStorage> internalStorageProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider) {
    this.internalStorageProvider = internalStorageProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SportRepositoryImpl get() {
    // Providers are read in the order of the constructor's parameters: storage, database, scope,
    // user storage, API, Moshi. Every one is resolved on each call, even if the repository does
    // not use it at once.
    return newInstance(internalStorageProvider.get(), appDatabaseProvider.get(), applicationScopeProvider.get(), userStorageManagerProvider.get(), apiServiceProvider.get(), moshiProvider.get());
  }

  public static SportRepositoryImpl_Factory create(
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider) {
    return new SportRepositoryImpl_Factory(internalStorageProvider, appDatabaseProvider, applicationScopeProvider, userStorageManagerProvider, apiServiceProvider, moshiProvider);
  }

  public static SportRepositoryImpl newInstance(InternalStorage internalStorage,
      AppDatabase appDatabase, CoroutineScope applicationScope,
      UserStorageManager userStorageManager, ApiService apiService, Moshi moshi) {
    // Building through newInstance skips the providers entirely and uses the values given.
    return new SportRepositoryImpl(internalStorage, appDatabase, applicationScope, userStorageManager, apiService, moshi);
  }
}
