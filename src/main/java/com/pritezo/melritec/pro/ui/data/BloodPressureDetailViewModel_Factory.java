/*
 * Creates BloodPressureDetailViewModel objects through constructor injection, passing a
 * SavedStateHandle and a BloodPressureDetailSource. get asks both providers afresh on each call
 * and passes the results to newInstance. That yields a new view model every time, while whether
 * the two arguments are shared depends on how their providers are scoped.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.data.source.BloodPressureDetailSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureDetailViewModel_Factory implements Factory<BloodPressureDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BloodPressureDetailSource> sourceProvider;

  public BloodPressureDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BloodPressureDetailSource> sourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BloodPressureDetailViewModel get() {
    // The SavedStateHandle is fetched first and the source second. A failure in either provider
    // propagates out of get and no view model is built.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get());
  }

  public static BloodPressureDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BloodPressureDetailSource> sourceProvider) {
    return new BloodPressureDetailViewModel_Factory(savedStateHandleProvider, sourceProvider);
  }

  /**
   * newInstance bypasses the providers so that code which already holds both arguments can build
   * the view model directly.
   */
  public static BloodPressureDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      BloodPressureDetailSource source) {
    return new BloodPressureDetailViewModel(savedStateHandle, source);
  }
}
