/*
 * Creates AigcEditViewModel objects for Dagger. It holds providers for a SavedStateHandle and an
 * AigcRepository and resolves both only when a view model is requested. The static create method
 * wires the providers, get pulls one value from each, and newInstance does the construction.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.device.AigcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AigcEditViewModel_Factory implements Factory<AigcEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AigcRepository> aigcRepositoryProvider;

  public AigcEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AigcRepository> aigcRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aigcRepositoryProvider = aigcRepositoryProvider;
  }

  /**
   * Each call asks both providers again and then constructs. The view model is new every time,
   * while whether the repository is shared depends on its provider.
   */
  @Override
  public AigcEditViewModel get() {
    return newInstance(savedStateHandleProvider.get(), aigcRepositoryProvider.get());
  }

  public static AigcEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AigcRepository> aigcRepositoryProvider) {
    return new AigcEditViewModel_Factory(savedStateHandleProvider, aigcRepositoryProvider);
  }

  /**
   * Builds directly from values already in hand. The arguments go in the constructor's order:
   * saved state first, then repository.
   */
  public static AigcEditViewModel newInstance(SavedStateHandle savedStateHandle,
      AigcRepository aigcRepository) {
    return new AigcEditViewModel(savedStateHandle, aigcRepository);
  }
}
