/*
 * Builds FriendRepositoryImpl objects from six dependencies: an InternalStorage, a Context, the
 * ApiService, a CoroutineScope passed as the application scope, a UserStorageManager and a
 * SharedConfigProvider. The constructor or create stores the six providers, and get resolves each
 * of them on every call. get then passes the values to newInstance, which calls the repository
 * constructor in the same order. No result is kept, so each get returns a new repository.
 */
package com.pritezo.melritec.pro.shared.data.friend;

import android.content.Context;

import com.pritezo.melritec.pro.shared.SharedConfigProvider;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendRepositoryImpl_Factory implements Factory<FriendRepositoryImpl> {
  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  // Scope passed to the repository as applicationScope; this factory only forwards it and does not
  // use it.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  // Supplies the SharedConfigProvider that becomes the constructor's last argument, provider.
  private final Provider<SharedConfigProvider> providerProvider;

  public FriendRepositoryImpl_Factory(Provider<InternalStorage> internalStorageProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<SharedConfigProvider> providerProvider) {
    this.internalStorageProvider = internalStorageProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public FriendRepositoryImpl get() {
    // The argument order here must match newInstance: storage, context, API service, scope, user
    // storage manager, then the config provider.
    return newInstance(internalStorageProvider.get(), contextProvider.get(), apiServiceProvider.get(), applicationScopeProvider.get(), userStorageManagerProvider.get(), providerProvider.get());
  }

  public static FriendRepositoryImpl_Factory create(Provider<InternalStorage> internalStorageProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<SharedConfigProvider> providerProvider) {
    return new FriendRepositoryImpl_Factory(internalStorageProvider, contextProvider, apiServiceProvider, applicationScopeProvider, userStorageManagerProvider, providerProvider);
  }

  public static FriendRepositoryImpl newInstance(InternalStorage internalStorage, Context context,
      ApiService apiService, CoroutineScope applicationScope,
      UserStorageManager userStorageManager, SharedConfigProvider provider) {
    return new FriendRepositoryImpl(internalStorage, context, apiService, applicationScope, userStorageManager, provider);
  }
}
