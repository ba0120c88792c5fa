/*
 * Assembles FeedbackRepositoryImpl objects from eight dependencies: an Android Context, a
 * coroutine dispatcher for I/O work, the ApiService, the AuthManager, a DeviceManager, a Moshi
 * JSON instance, a FeedbackFileHelper and the AppDatabase. create keeps the eight providers, get
 * pulls one value from each and passes them to newInstance, and only newInstance calls the
 * constructor. Each get builds a new repository; whether any dependency is shared between
 * repositories is decided by the providers, not here.
 */
package com.pritezo.melritec.pro.shared.data.feedback;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<Context> contextProvider;

  // Dispatcher handed to the repository as its ioDispatcher argument. This class passes on
  // whatever the provider returns without checking it.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<Moshi> moshiProvider;

  // Provider for the FeedbackFileHelper, which lives in the same package as the repository and so
  // needs no import.
  private final Provider<FeedbackFileHelper> fileHelperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FeedbackRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ApiService> apiServiceProvider,
      Provider<AuthManager> authManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<Moshi> moshiProvider, Provider<FeedbackFileHelper> fileHelperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.moshiProvider = moshiProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // All eight providers are called on every get, left to right, whether or not the repository
    // later uses each dependency.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), apiServiceProvider.get(), authManagerProvider.get(), deviceManagerProvider.get(), moshiProvider.get(), fileHelperProvider.get(), appDatabaseProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ApiService> apiServiceProvider,
      Provider<AuthManager> authManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<Moshi> moshiProvider, Provider<FeedbackFileHelper> fileHelperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FeedbackRepositoryImpl_Factory(contextProvider, ioDispatcherProvider, apiServiceProvider, authManagerProvider, deviceManagerProvider, moshiProvider, fileHelperProvider, appDatabaseProvider);
  }

  // The eight parameters keep the constructor's order. Because every type differs, a reordering
  // mistake fails to compile instead of passing a value into the wrong slot.
  public static FeedbackRepositoryImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher, ApiService apiService, AuthManager authManager,
      DeviceManager deviceManager, Moshi moshi, FeedbackFileHelper fileHelper,
      AppDatabase appDatabase) {
    return new FeedbackRepositoryImpl(context, ioDispatcher, apiService, authManager, deviceManager, moshi, fileHelper, appDatabase);
  }
}
