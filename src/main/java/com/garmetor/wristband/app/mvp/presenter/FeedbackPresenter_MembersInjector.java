/*
 * Fills the four injected fields of an existing FeedbackPresenter: the base view, the context, the
 * config repository and the feedback task. injectMembers pulls one value from each held provider
 * in that order. The static inject helpers write a single given value, and
 * FeedbackPresenter_Factory also calls them when it builds a new presenter.
 */
package com.garmetor.wristband.app.mvp.presenter;

import android.content.Context;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.task.TaskFeedback;
import com.garmetor.wristband.app.mvp.contract.FeedbackContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<FeedbackContract.View> mViewProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<TaskFeedback> mTaskFeedbackProvider;

  public FeedbackPresenter_MembersInjector(Provider<FeedbackContract.View> mViewProvider,
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskFeedback> mTaskFeedbackProvider) {
    this.mViewProvider = mViewProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mTaskFeedbackProvider = mTaskFeedbackProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<FeedbackContract.View> mViewProvider, Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskFeedback> mTaskFeedbackProvider) {
    return new FeedbackPresenter_MembersInjector(mViewProvider, mContextProvider, mConfigRepositoryProvider, mTaskFeedbackProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMTaskFeedback(instance, mTaskFeedbackProvider.get());
  }

  /**
   * This direct write into a package-visible field works only because this class is in the
   * presenter's package.
   */
  public static void injectMContext(FeedbackPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMConfigRepository(FeedbackPresenter instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  /**
   * The task set here is the one commitFeedback subscribes to, so it must be injected before any
   * submission.
   */
  public static void injectMTaskFeedback(FeedbackPresenter instance, TaskFeedback mTaskFeedback) {
    instance.mTaskFeedback = mTaskFeedback;
  }
}
