/*
 * Builds TemperatureDetailViewModel objects for Dagger from a SavedStateHandle provider and a
 * TemperatureDetailSource provider. create only keeps the providers. Each get call reads both and
 * forwards them to newInstance, which code that already holds both values can call directly.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.data.source.TemperatureDetailSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureDetailViewModel_Factory implements Factory<TemperatureDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TemperatureDetailSource> sourceProvider;

  public TemperatureDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TemperatureDetailSource> sourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TemperatureDetailViewModel get() {
    // The handle provider is asked before the source provider, and each call constructs a new view
    // model, so no instance is shared between calls.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get());
  }

  public static TemperatureDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TemperatureDetailSource> sourceProvider) {
    return new TemperatureDetailViewModel_Factory(savedStateHandleProvider, sourceProvider);
  }

  public static TemperatureDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TemperatureDetailSource source) {
    return new TemperatureDetailViewModel(savedStateHandle, source);
  }
}
