/*
 * Builds FeedbackViewModel objects from a SavedStateHandle and a FeedbackRepository, both supplied
 * through providers. The constructor and create() only keep the providers. get() resolves both on
 * every call and passes them to newInstance, which calls the constructor directly.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.feedback.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The handle is fetched from its provider at the moment of each call rather than fixed when
    // the factory was created. Two get() calls can therefore receive different handles if the
    // provider returns different ones.
    return newInstance(savedStateHandleProvider.get(), feedbackRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackViewModel_Factory(savedStateHandleProvider, feedbackRepositoryProvider);
  }

  public static FeedbackViewModel newInstance(SavedStateHandle savedStateHandle,
      FeedbackRepository feedbackRepository) {
    return new FeedbackViewModel(savedStateHandle, feedbackRepository);
  }
}
