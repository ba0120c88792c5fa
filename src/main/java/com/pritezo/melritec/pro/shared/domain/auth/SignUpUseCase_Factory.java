/*
 * Supplies SignUpUseCase instances to Dagger by resolving an IO dispatcher and an AuthManager from
 * providers and passing them to the use case constructor.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SignUpUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Each call resolves both providers again and constructs a new use case; nothing is stored
    // beyond the providers themselves.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SignUpUseCase_Factory(ioDispatcherProvider, authManagerProvider);
  }

  /**
   * Reaches the same constructor without providers, taking values that are already resolved.
   */
  public static SignUpUseCase newInstance(CoroutineDispatcher ioDispatcher, AuthManager authManager) {
    return new SignUpUseCase(ioDispatcher, authManager);
  }
}
