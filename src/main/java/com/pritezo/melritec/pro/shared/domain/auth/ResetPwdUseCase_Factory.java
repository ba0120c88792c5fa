/*
 * Supplies ResetPwdUseCase instances to Dagger, wiring an IO dispatcher and an ApiService from
 * providers into the use case constructor on each get().
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResetPwdUseCase_Factory implements Factory<ResetPwdUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Unlike the other use case factories in this package, this one takes an ApiService rather than
   * an AuthManager.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ResetPwdUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResetPwdUseCase get() {
    return newInstance(ioDispatcherProvider.get(), apiServiceProvider.get());
  }

  public static ResetPwdUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ResetPwdUseCase_Factory(ioDispatcherProvider, apiServiceProvider);
  }

  /**
   * Takes resolved values, so callers holding plain objects can build the use case without any
   * Provider.
   */
  public static ResetPwdUseCase newInstance(CoroutineDispatcher ioDispatcher,
      ApiService apiService) {
    return new ResetPwdUseCase(ioDispatcher, apiService);
  }
}
