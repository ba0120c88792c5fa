/*
 * Supplies AppSportSaverImpl objects whose only dependency is the app database. A new saver is
 * built on every get.
 */
package com.pritezo.melritec.pro.shared.data.data;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSportSaverImpl_Factory implements Factory<AppSportSaverImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppSportSaverImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppSportSaverImpl get() {
    // The database provider is read on each call, so any sharing of the database comes from that
    // provider.
    return newInstance(appDatabaseProvider.get());
  }

  public static AppSportSaverImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppSportSaverImpl_Factory(appDatabaseProvider);
  }

  public static AppSportSaverImpl newInstance(AppDatabase appDatabase) {
    return new AppSportSaverImpl(appDatabase);
  }
}
