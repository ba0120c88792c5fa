/*
 * Creates AigcHomePageViewModel objects for Dagger. It holds providers for a SavedStateHandle and
 * an AigcRepository and resolves them only when a view model is requested. The static create
 * method wires the providers, get pulls one value from each, and newInstance does the
 * construction.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.device.AigcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AigcHomePageViewModel_Factory implements Factory<AigcHomePageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AigcRepository> aigcRepositoryProvider;

  public AigcHomePageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AigcRepository> aigcRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aigcRepositoryProvider = aigcRepositoryProvider;
  }

  /**
   * Each call asks both providers again before constructing. Every call therefore yields a new
   * view model, not one cached by this factory.
   */
  @Override
  public AigcHomePageViewModel get() {
    return newInstance(savedStateHandleProvider.get(), aigcRepositoryProvider.get());
  }

  public static AigcHomePageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AigcRepository> aigcRepositoryProvider) {
    return new AigcHomePageViewModel_Factory(savedStateHandleProvider, aigcRepositoryProvider);
  }

  /**
   * Builds directly without providers. The arguments must follow the constructor's order, saved
   * state then repository, or the constructor call would no longer match.
   */
  public static AigcHomePageViewModel newInstance(SavedStateHandle savedStateHandle,
      AigcRepository aigcRepository) {
    return new AigcHomePageViewModel(savedStateHandle, aigcRepository);
  }
}
