/*
 * Supplies WomenHealthRepositoryImpl instances to Dagger from an application CoroutineScope,
 * InternalStorage, AppDatabase and UserStorageManager. The constructor or the static create stores
 * the four providers. Later, get resolves them and routes the values through newInstance to the
 * repository constructor, and newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.pritezo.melritec.pro.shared.data.wh;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WomenHealthRepositoryImpl_Factory implements Factory<WomenHealthRepositoryImpl> {
  /**
   * Arguments are passed by position, so the order in get, newInstance and the
   * WomenHealthRepositoryImpl constructor must stay aligned with these four fields.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public WomenHealthRepositoryImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public WomenHealthRepositoryImpl get() {
    // Returns a new repository on each call, because nothing is cached here. Single-instance
    // behaviour, if any, comes from scoping outside this factory.
    return newInstance(applicationScopeProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(), userStorageManagerProvider.get());
  }

  public static WomenHealthRepositoryImpl_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new WomenHealthRepositoryImpl_Factory(applicationScopeProvider, internalStorageProvider, appDatabaseProvider, userStorageManagerProvider);
  }

  public static WomenHealthRepositoryImpl newInstance(CoroutineScope applicationScope,
      InternalStorage internalStorage, AppDatabase appDatabase,
      UserStorageManager userStorageManager) {
    return new WomenHealthRepositoryImpl(applicationScope, internalStorage, appDatabase, userStorageManager);
  }
}
