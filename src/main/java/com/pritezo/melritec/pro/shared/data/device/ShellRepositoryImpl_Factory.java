/*
 * Supplies ShellRepositoryImpl objects built from a database, an ApiService and a PublicStorage,
 * each drawn from its own provider. create stores the providers, get reads one value from each in
 * constructor order and passes them to newInstance, and newInstance holds the constructor call. No
 * result is kept, so each get yields a fresh repository around whatever dependencies the providers
 * return.
 */
package com.pritezo.melritec.pro.shared.data.device;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShellRepositoryImpl_Factory implements Factory<ShellRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  public ShellRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<PublicStorage> publicStorageProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  @Override
  public ShellRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), apiServiceProvider.get(), publicStorageProvider.get());
  }

  public static ShellRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<PublicStorage> publicStorageProvider) {
    return new ShellRepositoryImpl_Factory(appDatabaseProvider, apiServiceProvider, publicStorageProvider);
  }

  // The parameter order mirrors both the constructor and the call in get. Because the three types
  // differ, a mismatch shows up as a compile error rather than a silent swap.
  public static ShellRepositoryImpl newInstance(AppDatabase appDatabase, ApiService apiService,
      PublicStorage publicStorage) {
    return new ShellRepositoryImpl(appDatabase, apiService, publicStorage);
  }
}
