/*
 * Supplies SignInDirectlyUseCase instances to Dagger with three dependencies: an IO dispatcher, an
 * AuthManager and a SharedConfigProvider. The constructor or create() only stores the providers;
 * get() resolves all three and passes them to newInstance, which calls the use case constructor.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.SharedConfigProvider;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInDirectlyUseCase_Factory implements Factory<SignInDirectlyUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Its value is the SharedConfigProvider handed to the use case as the third constructor
   * argument.
   */
  private final Provider<SharedConfigProvider> providerProvider;

  public SignInDirectlyUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider, Provider<SharedConfigProvider> providerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SignInDirectlyUseCase get() {
    // Arguments are resolved in order: dispatcher, then AuthManager, then config; every call
    // produces a new use case.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get(), providerProvider.get());
  }

  public static SignInDirectlyUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AuthManager> authManagerProvider,
      Provider<SharedConfigProvider> providerProvider) {
    return new SignInDirectlyUseCase_Factory(ioDispatcherProvider, authManagerProvider, providerProvider);
  }

  public static SignInDirectlyUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AuthManager authManager, SharedConfigProvider provider) {
    return new SignInDirectlyUseCase(ioDispatcher, authManager, provider);
  }
}
