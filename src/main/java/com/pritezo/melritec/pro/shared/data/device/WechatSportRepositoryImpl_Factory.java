/*
 * Builds WechatSportRepositoryImpl objects from a database, an ApiService and a deferred
 * SportRepositoryImpl. Unlike the other two dependencies, the sport repository is not fetched in
 * get. Its provider is wrapped in a Lazy, so the repository asks for it only when it first needs
 * it. create stores the providers, newInstance calls the constructor, and each get returns a new
 * instance.
 */
package com.pritezo.melritec.pro.shared.data.device;

import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WechatSportRepositoryImpl_Factory implements Factory<WechatSportRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SportRepositoryImpl> sportRepositoryProvider;

  public WechatSportRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SportRepositoryImpl> sportRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  @Override
  public WechatSportRepositoryImpl get() {
    // DoubleCheck.lazy postpones sportRepositoryProvider.get() until the first Lazy.get() call,
    // then returns that same value on later calls to this Lazy. A new Lazy is made on every get,
    // so two repositories share a sport repository only if the provider itself returns a shared
    // one.
    return newInstance(appDatabaseProvider.get(), apiServiceProvider.get(), DoubleCheck.lazy(sportRepositoryProvider));
  }

  public static WechatSportRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<SportRepositoryImpl> sportRepositoryProvider) {
    return new WechatSportRepositoryImpl_Factory(appDatabaseProvider, apiServiceProvider, sportRepositoryProvider);
  }

  public static WechatSportRepositoryImpl newInstance(AppDatabase appDatabase,
      ApiService apiService, Lazy<SportRepositoryImpl> sportRepository) {
    return new WechatSportRepositoryImpl(appDatabase, apiService, sportRepository);
  }
}
