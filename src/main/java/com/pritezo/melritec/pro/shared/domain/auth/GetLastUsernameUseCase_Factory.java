/*
 * Supplies GetLastUsernameUseCase instances to Dagger; get() pulls an IO dispatcher and an
 * AuthManager from the stored providers and forwards them to newInstance, which calls the
 * constructor.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLastUsernameUseCase_Factory implements Factory<GetLastUsernameUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  public GetLastUsernameUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public GetLastUsernameUseCase get() {
    // Nothing is cached here, so each call yields a fresh use case; whether the dispatcher and
    // AuthManager it receives are shared objects depends on the providers.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get());
  }

  /**
   * Does the same as the constructor: it only stores the providers and resolves nothing.
   */
  public static GetLastUsernameUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    return new GetLastUsernameUseCase_Factory(ioDispatcherProvider, authManagerProvider);
  }

  public static GetLastUsernameUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AuthManager authManager) {
    return new GetLastUsernameUseCase(ioDispatcher, authManager);
  }
}
