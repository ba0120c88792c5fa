/*
 * Builds OxygenDetailViewModel objects for Dagger from a SavedStateHandle provider and an
 * OxygenDetailSource provider. create only keeps the providers. Each get call reads both and
 * forwards them to newInstance, which callers holding ready values can also use directly.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.data.source.OxygenDetailSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OxygenDetailViewModel_Factory implements Factory<OxygenDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OxygenDetailSource> sourceProvider;

  public OxygenDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OxygenDetailSource> sourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public OxygenDetailViewModel get() {
    // The handle provider is asked before the source provider; each call builds a new view model,
    // so no instance is shared between calls.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get());
  }

  public static OxygenDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OxygenDetailSource> sourceProvider) {
    return new OxygenDetailViewModel_Factory(savedStateHandleProvider, sourceProvider);
  }

  public static OxygenDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      OxygenDetailSource source) {
    return new OxygenDetailViewModel(savedStateHandle, source);
  }
}
