/*
 * Supplies SignInThirdPartyUseCase instances to Dagger: get() resolves an IO dispatcher and an
 * AuthManager from stored providers and builds the use case through newInstance.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInThirdPartyUseCase_Factory implements Factory<SignInThirdPartyUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SignInThirdPartyUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SignInThirdPartyUseCase get() {
    // The providers are read only here, lazily, and every call constructs a separate use case.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get());
  }

  public static SignInThirdPartyUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SignInThirdPartyUseCase_Factory(ioDispatcherProvider, authManagerProvider);
  }

  /**
   * The constructor order is dispatcher, then AuthManager; callers that already hold both values
   * can use this without any Provider.
   */
  public static SignInThirdPartyUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AuthManager authManager) {
    return new SignInThirdPartyUseCase(ioDispatcher, authManager);
  }
}
