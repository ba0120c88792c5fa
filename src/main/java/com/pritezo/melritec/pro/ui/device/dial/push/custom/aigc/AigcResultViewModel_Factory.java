/*
 * Creates AigcResultViewModel objects for Dagger. Unlike the other Aigc view models, this one also
 * needs a Context, so three providers are held. The static create method stores them, get resolves
 * all three on request, and newInstance calls the constructor with the results.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.device.AigcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AigcResultViewModel_Factory implements Factory<AigcResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AigcRepository> aigcRepositoryProvider;

  public AigcResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<AigcRepository> aigcRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.aigcRepositoryProvider = aigcRepositoryProvider;
  }

  /**
   * Each call asks all three providers again and constructs a new view model. Nothing from an
   * earlier call is reused by this factory.
   */
  @Override
  public AigcResultViewModel get() {
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), aigcRepositoryProvider.get());
  }

  public static AigcResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<AigcRepository> aigcRepositoryProvider) {
    return new AigcResultViewModel_Factory(savedStateHandleProvider, contextProvider, aigcRepositoryProvider);
  }

  /**
   * Arguments go in the constructor's order: saved state, then context, then repository. Any
   * change to AigcResultViewModel's constructor signature has to be mirrored here and in get.
   */
  public static AigcResultViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      AigcRepository aigcRepository) {
    return new AigcResultViewModel(savedStateHandle, context, aigcRepository);
  }
}
