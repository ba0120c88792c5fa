/*
 * Creates QrCodeRepositoryImpl objects whose only dependency, the AppDatabase, comes from one
 * provider. get pulls that value on each call and hands it to newInstance, which runs the
 * constructor, so every get returns a new repository.
 */
package com.pritezo.melritec.pro.shared.data.device;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrCodeRepositoryImpl_Factory implements Factory<QrCodeRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public QrCodeRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QrCodeRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static QrCodeRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new QrCodeRepositoryImpl_Factory(appDatabaseProvider);
  }

  // Builds the repository directly from a database the caller already holds, without any provider.
  public static QrCodeRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new QrCodeRepositoryImpl(appDatabase);
  }
}
