/*
 * Wires the feedback screen's contract pair: the activity is handed out as FeedbackContract.View,
 * and the injected FeedbackPresenter as FeedbackContract.Presenter, each kept once per activity
 * scope.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.mvp.contract.FeedbackContract;
import com.garmetor.wristband.app.mvp.presenter.FeedbackPresenter;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;

import dagger.Provides;

@dagger.Module
public class FeedbackActivityModule {

    @ActivityScope
    @Provides
    public FeedbackContract.View provideView(FeedbackActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    public FeedbackContract.Presenter providePresenter(FeedbackPresenter presenter) {
        return presenter;
    }
}
