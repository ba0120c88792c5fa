/*
 * Sets the FeedbackFileHelper field on an AssistFragment: the constructor or create stores a
 * provider, and injectMembers fetches one helper from it and passes it to the static
 * injectFeedbackFileHelper, which writes the field directly.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import com.pritezo.melritec.pro.shared.data.feedback.FeedbackFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistFragment_MembersInjector implements MembersInjector<AssistFragment> {
  private final Provider<FeedbackFileHelper> feedbackFileHelperProvider;

  public AssistFragment_MembersInjector(Provider<FeedbackFileHelper> feedbackFileHelperProvider) {
    this.feedbackFileHelperProvider = feedbackFileHelperProvider;
  }

  public static MembersInjector<AssistFragment> create(
      Provider<FeedbackFileHelper> feedbackFileHelperProvider) {
    return new AssistFragment_MembersInjector(feedbackFileHelperProvider);
  }

  @Override
  public void injectMembers(AssistFragment instance) {
    injectFeedbackFileHelper(instance, feedbackFileHelperProvider.get());
  }

  public static void injectFeedbackFileHelper(AssistFragment instance,
      FeedbackFileHelper feedbackFileHelper) {
    // Assigns without a null check, so whatever the provider returned, null included, lands in the
    // field.
    instance.feedbackFileHelper = feedbackFileHelper;
  }
}
