/*
 * Creates WeatherRepositoryImpl for Dagger from an ApiService and an AppDatabase. Every get
 * resolves both providers and passes the values to newInstance in that order.
 */
package com.pritezo.melritec.pro.shared.data.work;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryImpl_Factory implements Factory<WeatherRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public WeatherRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    // No caching happens here, so each call constructs a new repository. Sharing one instance
    // relies on scoping applied outside this factory.
    return newInstance(apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new WeatherRepositoryImpl_Factory(apiServiceProvider, appDatabaseProvider);
  }

  public static WeatherRepositoryImpl newInstance(ApiService apiService, AppDatabase appDatabase) {
    return new WeatherRepositoryImpl(apiService, appDatabase);
  }
}
