/*
 * Creates FriendDataRepositoryImpl objects from an Android Context, an InternalStorage and an
 * ApiService supplied through providers. get fetches one value from each, in that order, and
 * forwards them to newInstance, which calls the constructor. Every get call returns a separate
 * repository instance.
 */
package com.pritezo.melritec.pro.shared.data.friend;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendDataRepositoryImpl_Factory implements Factory<FriendDataRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  private final Provider<ApiService> apiServiceProvider;

  // Keeps the providers unresolved; nothing is fetched until get runs.
  public FriendDataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.internalStorageProvider = internalStorageProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FriendDataRepositoryImpl get() {
    return newInstance(contextProvider.get(), internalStorageProvider.get(), apiServiceProvider.get());
  }

  public static FriendDataRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<InternalStorage> internalStorageProvider, Provider<ApiService> apiServiceProvider) {
    return new FriendDataRepositoryImpl_Factory(contextProvider, internalStorageProvider, apiServiceProvider);
  }

  // Builds the repository straight from ready dependencies, skipping the providers. get does the
  // same after resolving each provider.
  public static FriendDataRepositoryImpl newInstance(Context context,
      InternalStorage internalStorage, ApiService apiService) {
    return new FriendDataRepositoryImpl(context, internalStorage, apiService);
  }
}
