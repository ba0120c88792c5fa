/*
 * Creates GetFreeGameUseCase objects from an IO coroutine dispatcher and an ApiService. get
 * resolves both providers on each call and passes the results to newInstance; create and the
 * public constructor are equivalent ways to build the factory itself.
 */
package com.pritezo.melritec.pro.shared.domain.game;

import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetFreeGameUseCase_Factory implements Factory<GetFreeGameUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  public GetFreeGameUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetFreeGameUseCase get() {
    return newInstance(ioDispatcherProvider.get(), apiServiceProvider.get());
  }

  public static GetFreeGameUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    return new GetFreeGameUseCase_Factory(ioDispatcherProvider, apiServiceProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold a dispatcher and an ApiService
   * can build the use case without a factory.
   */
  public static GetFreeGameUseCase newInstance(CoroutineDispatcher ioDispatcher,
      ApiService apiService) {
    return new GetFreeGameUseCase(ioDispatcher, apiService);
  }
}
