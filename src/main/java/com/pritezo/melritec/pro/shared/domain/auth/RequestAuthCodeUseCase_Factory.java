/*
 * Supplies RequestAuthCodeUseCase instances to Dagger: the constructor or create() stores
 * providers for an IO dispatcher and an AuthManager, and get() resolves them and builds the use
 * case through newInstance.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestAuthCodeUseCase_Factory implements Factory<RequestAuthCodeUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  public RequestAuthCodeUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RequestAuthCodeUseCase get() {
    // Resolution happens here rather than at construction, so the providers are not touched until
    // a use case is requested, and a new one is built per call.
    return newInstance(ioDispatcherProvider.get(), authManagerProvider.get());
  }

  public static RequestAuthCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RequestAuthCodeUseCase_Factory(ioDispatcherProvider, authManagerProvider);
  }

  public static RequestAuthCodeUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AuthManager authManager) {
    return new RequestAuthCodeUseCase(ioDispatcher, authManager);
  }
}
