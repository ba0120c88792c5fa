/*
 * Builds FeedbackPresenter instances for Dagger: get() runs the no-argument constructor and then
 * sets the base view, the context, the config repository and the feedback task, in that order,
 * each taken from its provider at that moment. The static provideInstance does the same from
 * explicitly passed providers, and create wraps four providers into a factory. Nothing is cached
 * here, so every get() returns a new presenter.
 */
package com.garmetor.wristband.app.mvp.presenter;

import android.content.Context;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.task.TaskFeedback;
import com.garmetor.wristband.app.mvp.contract.FeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.View> mViewProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<TaskFeedback> mTaskFeedbackProvider;

  public FeedbackPresenter_Factory(Provider<FeedbackContract.View> mViewProvider,
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskFeedback> mTaskFeedbackProvider) {
    this.mViewProvider = mViewProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mTaskFeedbackProvider = mTaskFeedbackProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(mViewProvider, mContextProvider, mConfigRepositoryProvider, mTaskFeedbackProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<FeedbackContract.View> mViewProvider,
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskFeedback> mTaskFeedbackProvider) {
    FeedbackPresenter instance = new FeedbackPresenter();
    // The view is written through the base presenter's injector because the presenter reads it as
    // the inherited mView.
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    FeedbackPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FeedbackPresenter_MembersInjector.injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    FeedbackPresenter_MembersInjector.injectMTaskFeedback(instance, mTaskFeedbackProvider.get());
    return instance;
  }

  public static FeedbackPresenter_Factory create(Provider<FeedbackContract.View> mViewProvider,
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskFeedback> mTaskFeedbackProvider) {
    return new FeedbackPresenter_Factory(mViewProvider, mContextProvider, mConfigRepositoryProvider, mTaskFeedbackProvider);
  }

  /**
   * Returns a presenter with none of its four dependencies set; the caller must inject them before
   * any method that reads the view, context, repository or task.
   */
  public static FeedbackPresenter newFeedbackPresenter() {
    return new FeedbackPresenter();
  }
}
