/*
 * Runs the feedback screen: it keeps picked image URIs, lets the user remove one by tapping it,
 * and opens the Matisse picker when a tap falls past the end of the list. Picker results come back
 * through onActivityResult and are appended, after which the view gets a read-only view of the
 * list. commitFeedback gathers the contact and text, the images, OS and phone details and any
 * stored device hardware info into TaskFeedback params, then subscribes to the upload. The upload
 * shows progress, then either a success or an error prompt. One disposable tracks the upload and
 * is disposed before each new submission and in onDestroy.
 */
package com.garmetor.wristband.app.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.glide.MatisseGlideEngine;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.task.TaskFeedback;
import com.garmetor.wristband.app.mvp.contract.FeedbackContract;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends FeedbackContract.Presenter {

    /**
     * Matched in onActivityResult so that results from other requests are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 100;

    /**
     * Also sizes the list's initial capacity; the picker may add IMG_LIMIT minus the tapped
     * position, e.g. tapping slot 1 with one image held allows 4 - 1 = 3 more.
     */
    private static final int IMG_LIMIT = 4;

    @Inject
    Context mContext;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    TaskFeedback mTaskFeedback;

    /**
     * Kept in picking order, so an index here matches the position passed to clickImage.
     */
    private List<Uri> mImages = new ArrayList<>(IMG_LIMIT);

    /**
     * Holds the current upload subscription; each commit replaces it.
     */
    private Disposable mDisposable;

    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The RESULT_OK check skips cancelled picks, leaving the list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            mImages.addAll(uris);
            mView.onImagesUpdated(Collections.unmodifiableList(mImages));
        }
    }

    @Override
    public List<Uri> getImages() {
        return mImages;
    }

    @Override
    public void clickImage(int position) {
        // A position inside the list removes that image; any other position acts as the add slot.
        // For example, with 2 images, position 1 removes the second one, while position 2 opens
        // the picker allowing 4 - 2 = 2 more.
        if (position < mImages.size()) {
            mImages.remove(position);
            mView.onImagesUpdated(Collections.unmodifiableList(mImages));
        } else {
            Matisse.from(mView.provideActivity())
                    .choose(MimeType.ofImage())
                    .capture(true)
                    //noinspection SpellCheckingInspection
                    .captureStrategy(new CaptureStrategy(false, "com.pritezo.fitcloudpro.fileprovider"))
                    .countable(true)
                    .maxSelectable(IMG_LIMIT - position)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new MatisseGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void commitFeedback() {
        // An earlier upload is disposed first, so repeated taps do not leave two subscriptions
        // driving the view's prompts.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        String contact = mView.getFeedbackContact();
        String content = mView.getFeedbackContent();

        TaskFeedback.Params params = new TaskFeedback.Params();
        params.contact = contact;
        params.text = content;
        params.images = mImages;
        params.osInfo = "Android " + Build.VERSION.RELEASE;
        params.phoneModel = Build.BRAND + " " + Build.MODEL;
        params.appVersion = "1.3.1";

        //Device hardware info
        BindDeviceConfig deviceConfig = mConfigRepository.liveDeviceConfig().getValue();
        // The repository's current value may be null when no device config is stored; hardware
        // info is then left unset.
        if (deviceConfig != null && deviceConfig.getDeviceHardwareInfo() != null) {
            params.hardwareInfo = deviceConfig.getDeviceHardwareInfo();
        }
        //Upload log
        params.uploadLog = true;

        // doOnSubscribe shows the progress prompt as soon as the subscription starts. On success,
        // a hint is shown whose dismissal calls onCommitSuccess; on failure, the parsed error text
        // is shown with no dismiss listener.
        mDisposable = mTaskFeedback.getCompletable(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showPromptProgress(R.string.tip_please_wait, true, null);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.showPromptHint(0, R.string.tip_commit_success, new PromptView.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mView.onCommitSuccess();
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showPromptHint(2, ErrorHelper.parserError(mContext, throwable), null);
                    }
                });

    }
}
