/*
 * Builds HeartRateDetailViewModel objects for Dagger from two providers, one for a
 * SavedStateHandle and one for a HeartRateDetailSource. create only stores the providers. Each get
 * call then reads both and passes them to newInstance, which other code may also call directly
 * with values it already has.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.data.source.HeartRateDetailSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartRateDetailViewModel_Factory implements Factory<HeartRateDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HeartRateDetailSource> sourceProvider;

  public HeartRateDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HeartRateDetailSource> sourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HeartRateDetailViewModel get() {
    // The handle is read before the source, so any work done by the providers runs in that order;
    // every call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get());
  }

  public static HeartRateDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HeartRateDetailSource> sourceProvider) {
    return new HeartRateDetailViewModel_Factory(savedStateHandleProvider, sourceProvider);
  }

  public static HeartRateDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      HeartRateDetailSource source) {
    return new HeartRateDetailViewModel(savedStateHandle, source);
  }
}
