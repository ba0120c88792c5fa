/*
 * Creates DialCustomDfuViewModel objects for Dagger. It holds providers for an Application and a
 * SavedStateHandle and resolves both only when a view model is actually requested. The static
 * create method wires the providers, get pulls one value from each, and newInstance does the
 * construction.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialCustomDfuViewModel_Factory implements Factory<DialCustomDfuViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DialCustomDfuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks both providers again and then calls the constructor. Every call therefore
   * yields a new view model, never one cached by this factory.
   */
  @Override
  public DialCustomDfuViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static DialCustomDfuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DialCustomDfuViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  /**
   * Builds directly from values the caller already holds, with no providers involved. The
   * arguments go in the constructor's order: application first, then saved state.
   */
  public static DialCustomDfuViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new DialCustomDfuViewModel(application, savedStateHandle);
  }
}
