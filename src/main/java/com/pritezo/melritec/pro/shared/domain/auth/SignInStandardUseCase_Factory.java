/*
 * Supplies SignInStandardUseCase instances to Dagger by resolving an IO dispatcher and an
 * AuthManager from stored providers and passing them to the use case constructor.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInStandardUseCase_Factory implements Factory<SignInStandardUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SignInStandardUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SignInStandardUseCase get() {
    // The use case is created per call and not cached, so any reuse of one instance has to come
    // from scoping outside this class.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static SignInStandardUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SignInStandardUseCase_Factory(ioDispatcherProvider, authManagerProvider);
  }

  public static SignInStandardUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AuthManager authManager) {
    return new SignInStandardUseCase(ioDispatcher, authManager);
  }
}
