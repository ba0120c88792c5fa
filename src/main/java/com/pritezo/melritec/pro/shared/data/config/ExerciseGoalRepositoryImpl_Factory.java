/*
 * Builds ExerciseGoalRepositoryImpl objects from four providers: a coroutine scope, internal
 * storage, the app database and an API service. The constructor or create stores the providers.
 * get resolves all four in turn and hands them to newInstance, which calls the repository
 * constructor. No instance is kept, so each get call yields a new repository.
 */
package com.pritezo.melritec.pro.shared.data.config;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExerciseGoalRepositoryImpl_Factory implements Factory<ExerciseGoalRepositoryImpl> {
  /**
   * Whatever CoroutineScope this provider returns is passed straight to the repository; this
   * factory does not create or cancel it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ExerciseGoalRepositoryImpl_Factory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExerciseGoalRepositoryImpl get() {
    // The arguments follow newInstance's order: scope, storage, database, then API. newInstance
    // mirrors the constructor, so a change to its parameters must be made in all three places.
    return newInstance(applicationScopeProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get());
  }

  public static ExerciseGoalRepositoryImpl_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ExerciseGoalRepositoryImpl_Factory(applicationScopeProvider, internalStorageProvider, appDatabaseProvider, apiServiceProvider);
  }

  /**
   * Static path for building the repository from values already in hand, skipping the providers.
   */
  public static ExerciseGoalRepositoryImpl newInstance(CoroutineScope applicationScope,
      InternalStorage internalStorage, AppDatabase appDatabase, ApiService apiService) {
    return new ExerciseGoalRepositoryImpl(applicationScope, internalStorage, appDatabase, apiService);
  }
}
