/*
 * Declares the one method through which a FeedbackFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
