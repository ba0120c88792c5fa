/*
 * Builds NotificationRepositoryImpl objects for Dagger's Factory contract from three dependency
 * providers. create stores the providers, get asks each one for a value and passes the three to
 * newInstance, and newInstance is the only place that calls the constructor. A change to the
 * constructor's parameters therefore has to be made in newInstance, get and the stored providers
 * together. Nothing is cached here, so every get call returns a new repository.
 */
package com.pritezo.melritec.pro.shared.data.device;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationRepositoryImpl_Factory(Provider<InternalStorage> internalStorageProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.internalStorageProvider = internalStorageProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Java evaluates arguments left to right, so on each call the providers are asked for storage,
    // then the user storage manager, then the database.
    return newInstance(internalStorageProvider.get(), userStorageManagerProvider.get(), appDatabaseProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<InternalStorage> internalStorageProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationRepositoryImpl_Factory(internalStorageProvider, userStorageManagerProvider, appDatabaseProvider);
  }

  public static NotificationRepositoryImpl newInstance(InternalStorage internalStorage,
      UserStorageManager userStorageManager, AppDatabase appDatabase) {
    return new NotificationRepositoryImpl(internalStorage, userStorageManager, appDatabase);
  }
}
