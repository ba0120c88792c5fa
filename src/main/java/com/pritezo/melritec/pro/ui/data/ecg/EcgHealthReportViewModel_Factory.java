/*
 * Creates EcgHealthReportViewModel instances from a saved-state handle, an Android Context and an
 * EcgAlgorithmUseCase. All three dependencies are resolved eagerly: get() calls every provider and
 * passes the results straight to the constructor. Each call builds a new view model, and no Lazy
 * wrapper is involved.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.domain.data.EcgAlgorithmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcgHealthReportViewModel_Factory implements Factory<EcgHealthReportViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EcgAlgorithmUseCase> ecgAlgorithmUseCaseProvider;

  public EcgHealthReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider,
      Provider<EcgAlgorithmUseCase> ecgAlgorithmUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.ecgAlgorithmUseCaseProvider = ecgAlgorithmUseCaseProvider;
  }

  @Override
  public EcgHealthReportViewModel get() {
    // Every get() asks all three providers again, so a provider scoped more widely than the view
    // model hands over a shared object.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), ecgAlgorithmUseCaseProvider.get());
  }

  public static EcgHealthReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<EcgAlgorithmUseCase> ecgAlgorithmUseCaseProvider) {
    return new EcgHealthReportViewModel_Factory(savedStateHandleProvider, contextProvider, ecgAlgorithmUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three arguments; it involves no provider and
   * performs no null check.
   */
  public static EcgHealthReportViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, EcgAlgorithmUseCase ecgAlgorithmUseCase) {
    return new EcgHealthReportViewModel(savedStateHandle, context, ecgAlgorithmUseCase);
  }
}
