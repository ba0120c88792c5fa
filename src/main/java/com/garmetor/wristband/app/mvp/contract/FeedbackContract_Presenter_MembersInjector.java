/*
 * Sets the view of a FeedbackContract.Presenter from a held provider and hands the field write to
 * the base presenter's injector. Each injectMembers call fetches a fresh value from that provider.
 */
package com.garmetor.wristband.app.mvp.contract;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackContract_Presenter_MembersInjector implements MembersInjector<FeedbackContract.Presenter> {
  private final Provider<FeedbackContract.View> mViewProvider;

  public FeedbackContract_Presenter_MembersInjector(Provider<FeedbackContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<FeedbackContract.Presenter> create(
      Provider<FeedbackContract.View> mViewProvider) {
    return new FeedbackContract_Presenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(FeedbackContract.Presenter instance) {
    // Only the base view is set here; FeedbackPresenter's own fields are set by its separate
    // injector.
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
