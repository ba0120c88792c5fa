/*
 * Builds PressureDetailViewModel objects for Dagger from two providers, one for a SavedStateHandle
 * and one for a PressureDetailSource. create only stores the providers. Each get call reads both
 * and hands them to newInstance, which other code can also call with values it already holds.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.data.source.PressureDetailSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PressureDetailViewModel_Factory implements Factory<PressureDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PressureDetailSource> sourceProvider;

  public PressureDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PressureDetailSource> sourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PressureDetailViewModel get() {
    // The handle is fetched before the source, so provider work runs in that order; every call
    // yields a new view model.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get());
  }

  public static PressureDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PressureDetailSource> sourceProvider) {
    return new PressureDetailViewModel_Factory(savedStateHandleProvider, sourceProvider);
  }

  public static PressureDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PressureDetailSource source) {
    return new PressureDetailViewModel(savedStateHandle, source);
  }
}
