/*
 * Supplies UserInfoRepositoryImpl objects from five providers: a coroutine scope, internal
 * storage, an API service, the app database and a context. The constructor or create keeps the
 * providers, and get resolves each of them before passing the values to newInstance, which calls
 * the repository constructor. Unlike the exercise-goal and unit-config repositories, this one
 * takes the API service before the database and also needs a context as its last argument. No
 * repository is cached, so each get builds a fresh one.
 */
package com.pritezo.melritec.pro.shared.data.config;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Used only in get; the context is resolved fresh on every call, as the other providers are.
   */
  private final Provider<Context> contextProvider;

  public UserInfoRepositoryImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // The argument order must stay aligned with the constructor: scope, storage, API, database,
    // then context.
    return newInstance(applicationScopeProvider.get(), internalStorageProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), contextProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider) {
    return new UserInfoRepositoryImpl_Factory(applicationScopeProvider, internalStorageProvider, apiServiceProvider, appDatabaseProvider, contextProvider);
  }

  public static UserInfoRepositoryImpl newInstance(CoroutineScope applicationScope,
      InternalStorage internalStorage, ApiService apiService, AppDatabase appDatabase,
      Context context) {
    // Builds the repository from values already resolved, without going through any provider.
    return new UserInfoRepositoryImpl(applicationScope, internalStorage, apiService, appDatabase, context);
  }
}
