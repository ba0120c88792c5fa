/*
 * Supplies FillUserUseCase instances to Dagger by resolving an IO dispatcher and an AuthManager
 * from providers and passing both to the use case constructor.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FillUserUseCase_Factory implements Factory<FillUserUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FillUserUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FillUserUseCase get() {
    // Both providers are asked again on every call, and newInstance uses new, so no instance is
    // shared between calls; the dispatcher is resolved before the AuthManager.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get());
  }

  public static FillUserUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FillUserUseCase_Factory(ioDispatcherProvider, authManagerProvider);
  }

  /**
   * Static path that builds the use case from values already in hand, with no providers involved.
   */
  public static FillUserUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AuthManager authManager) {
    return new FillUserUseCase(ioDispatcher, authManager);
  }
}
