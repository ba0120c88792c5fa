/*
 * Defines the two sides of the feedback screen: the view shows prompts and image lists and
 * supplies the contact and text the user typed, while the presenter holds the picked images,
 * reacts to image taps and submits the feedback.
 */
package com.garmetor.wristband.app.mvp.contract;

import android.net.Uri;

import com.garmetor.wristband.app.compat.mvp.BasePresenter;
import com.garmetor.wristband.app.compat.mvp.BaseView;
import com.garmetor.wristband.app.ui.base.PromptView;

import java.util.List;

public interface FeedbackContract {

    interface View extends BaseView, PromptView {
        void onImagesUpdated(List<Uri> images);

        String getFeedbackContact();

        String getFeedbackContent();

        void onCommitSuccess();
    }

    abstract class Presenter extends BasePresenter<FeedbackContract.View> {
        public abstract List<Uri> getImages();

        public abstract void clickImage(int position);

        public abstract void commitFeedback();
    }
}
