/*
 * Supplies AccountDeleteUseCase instances to Dagger: get() reads a dispatcher, a user id and an
 * AuthManager from the providers it holds and hands them to the use case constructor through
 * newInstance.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountDeleteUseCase_Factory implements Factory<AccountDeleteUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Its Long is unboxed into the long parameter of newInstance, so if this provider returns null,
   * get() throws NullPointerException.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AccountDeleteUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Long> userIdProvider, Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userIdProvider = userIdProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AccountDeleteUseCase get() {
    // The providers are queried on each call and nothing is cached, so every call builds a new use
    // case.
    return newInstance(ioDispatcherProvider.get(), userIdProvider.get(), authManagerProvider.get());
  }

  public static AccountDeleteUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Long> userIdProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AccountDeleteUseCase_Factory(ioDispatcherProvider, userIdProvider, authManagerProvider);
  }

  public static AccountDeleteUseCase newInstance(CoroutineDispatcher ioDispatcher, long userId,
      AuthManager authManager) {
    return new AccountDeleteUseCase(ioDispatcher, userId, authManager);
  }
}
