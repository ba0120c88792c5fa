/*
 * Creates EcgViewModel instances from a saved-state handle and a data repository. get() resolves
 * both from their providers on each call, so every call returns a new view model.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcgViewModel_Factory implements Factory<EcgViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public EcgViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public EcgViewModel get() {
    return newInstance(savedStateHandleProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get() runs.
   */
  public static EcgViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new EcgViewModel_Factory(savedStateHandleProvider, dataRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both arguments; it does no provider lookup and no
   * null check.
   */
  public static EcgViewModel newInstance(SavedStateHandle savedStateHandle,
      DataRepository dataRepository) {
    return new EcgViewModel(savedStateHandle, dataRepository);
  }
}
