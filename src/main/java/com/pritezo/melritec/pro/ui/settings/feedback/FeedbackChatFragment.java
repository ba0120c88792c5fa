/*
 * Hosts a feedback chat screen. The constructor sets up lazy view binding, a FeedbackViewModel
 * created through a lazily resolved owner, and navigation arguments read as FeedbackChatArgs. Once
 * the view exists, onViewCreated builds a FeedbackChatHelper from the injected repository, the
 * argument type and the loading prompt, then launches chat-history loading in the view lifecycle
 * scope. Image uploads arrive through the ChatImageHost callbacks and are handed to that helper in
 * a coroutine, so uploadImage depends on onViewCreated having run first.
 */
package com.pritezo.melritec.pro.ui.settings.feedback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.common.ProducerLambda;
import app.coroutines.CoroutineLauncher;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.data.dao.SyncTask;
import app.dial.DialImageFiles;
import app.feedback.ChatImageHost;
import app.feedback.FeedbackBaseFragment;
import app.feedback.FeedbackChatArgs;
import app.feedback.FeedbackChatHelper;
import app.feedback.FragmentLambda;
import app.feedback.LoadChatHistory;
import app.feedback.UploadChatImage;
import app.flow.ViewModelBase;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.imagepick.CropParam;
import timber.log.Timber;
import app.log.Logger;
import app.settings.LazyLambda;
import app.timer.ToastUtil;
import app.ui.FragmentLazyLambda;
import app.upload.FeedbackRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.pritezo.melritec.pro.databinding.FragmentFeedbackChatBinding;

import java.io.File;

public final class FeedbackChatFragment extends FeedbackBaseFragment implements ChatImageHost {

    public FeedbackChatFragment() {
        super(0);
        binding = new FragmentViewBindingDelegate(FragmentFeedbackChatBinding.class, this);
        // The view model owner is resolved lazily, shared by the store and extras producers.
        FragmentLambda ownerProducer = new FragmentLambda(this, 1);
        // LazyThreadSafetyMode.NONE resolves ownerLazy without locking, so it is meant for
        // single-thread access.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerLambda(2, ownerProducer));
        // The view model itself is not created here; it is built on the first
        // viewModel.getValue(), for example from getViewModel.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
                new LazyLambda(ownerLazy, 5), new LazyLambda(ownerLazy, 6), new FragmentLazyLambda(3, this, ownerLazy));
        // The arguments are resolved on first getValue; onViewCreated reads their type field.
        args = new SyncTask(Reflection.getOrCreateKotlinClass(FeedbackChatArgs.class), new FragmentLambda(this, 0));
    }

    public final FragmentViewBindingDelegate binding;

    @Override
    public final ViewModelBase getViewModel() {
        // The cast is needed because the lazy holder is untyped; the first call here creates or
        // retrieves the FeedbackViewModel.
        return (FeedbackViewModel) viewModel.getValue();
    }

    public final LazyViewModel viewModel;
    /**
     * Must be assigned before onViewCreated, which throws an uninitialized-property exception if
     * it is still null.
     */
    public FeedbackRepository feedbackRepository;
    /**
     * Null until onViewCreated runs, so uploadImage throws if called earlier; each time the view
     * is recreated, a new helper replaces the old one.
     */
    public FeedbackChatHelper feedbackChatHelper;
    public final SyncTask args;
    @Override
    public final CropParam getCropOptions() {
        return null;
    }

    @Override
    public final File getCaptureFile() {
        return null;
    }

    @Override
    public final File getCacheDirectory() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Each call asks DialImageFiles for a picture file from the current context, so the
        // fragment must be attached or requireContext throws IllegalStateException.
        return DialImageFiles.createPictureImageFile(requireContext);
    }

    @Override
    public final void uploadImage(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Read into a local so the null check and the later uses see the same helper instance.
        FeedbackChatHelper feedbackChatHelper = this.feedbackChatHelper;
        if (feedbackChatHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackChatHelper");
        }
        Timber.Forest logger = Timber.Forest;
        // Timber applies this tag to the next log call only.
        logger.tag(feedbackChatHelper.tag);
        logger.d("\u6b63\u5728\u4e0a\u4f20\u56fe\u7247\u2026\u2026");
        // The coroutine is tied to the view lifecycle of the helper's fragment, so an upload still
        // running when that view is destroyed is cancelled.
        LifecycleOwner viewLifecycleOwner = feedbackChatHelper.feedbackChatFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "feedbackChatFragment.viewLifecycleOwner");
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0,
                new UploadChatImage(feedbackChatHelper, uri, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FeedbackRepository feedbackRepository = this.feedbackRepository;
        if (feedbackRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackRepository");
        }

        // The helper is assigned before LoadChatHistory is launched below and before any upload
        // can reach uploadImage.
        feedbackChatHelper = new FeedbackChatHelper(this, feedbackRepository, ((FeedbackChatArgs) args.getValue()).type,
                getLoadingPrompt());
        // History loading also runs in the view lifecycle scope and stops when the view is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                new LoadChatHistory(this, null), 3);
    }

    public final void showMessage(int resId) {
        ToastUtil.show(getMessagePrompt(), resId, null, 30);
    }

    /**
     * Holds the property metadata for the binding delegate, with the binding property at index 0.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) (
            new PropertyReference1Impl(FeedbackChatFragment.class, "binding",
                    "getBinding()Lcom/pritezo/melritec/pro/databinding/FragmentFeedbackChatBinding;", 0))};
}
