/*
 * Builds SportingViewMode from a saved-state handle provider and a sport repository provider. get
 * resolves both in constructor order and calls newInstance, so every get returns a new instance.
 */
package com.pritezo.melritec.pro.ui.sport;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.data.SportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportingViewMode_Factory implements Factory<SportingViewMode> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SportRepository> sportRepositoryProvider;

  public SportingViewMode_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  @Override
  public SportingViewMode get() {
    // Each provider is asked once per get, in the same order as newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), sportRepositoryProvider.get());
  }

  public static SportingViewMode_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    return new SportingViewMode_Factory(savedStateHandleProvider, sportRepositoryProvider);
  }

  /**
   * Constructs from resolved values, letting get and direct callers share one construction path.
   */
  public static SportingViewMode newInstance(SavedStateHandle savedStateHandle,
      SportRepository sportRepository) {
    return new SportingViewMode(savedStateHandle, sportRepository);
  }
}
