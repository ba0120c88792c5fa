/*
 * Produces EcgAlgorithmUseCase objects from an IO coroutine dispatcher and a PublicStorage. The
 * factory holds both providers; get resolves each once per call and forwards them to newInstance,
 * which can also be called directly when the two values are already at hand.
 */
package com.pritezo.melritec.pro.shared.domain.data;

import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EcgAlgorithmUseCase_Factory implements Factory<EcgAlgorithmUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  public EcgAlgorithmUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PublicStorage> publicStorageProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  @Override
  public EcgAlgorithmUseCase get() {
    // Dispatcher is read before storage, matching the constructor's parameter order.
    return newInstance(ioDispatcherProvider.get(), publicStorageProvider.get());
  }

  public static EcgAlgorithmUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PublicStorage> publicStorageProvider) {
    return new EcgAlgorithmUseCase_Factory(ioDispatcherProvider, publicStorageProvider);
  }

  public static EcgAlgorithmUseCase newInstance(CoroutineDispatcher ioDispatcher,
      PublicStorage publicStorage) {
    return new EcgAlgorithmUseCase(ioDispatcher, publicStorage);
  }
}
