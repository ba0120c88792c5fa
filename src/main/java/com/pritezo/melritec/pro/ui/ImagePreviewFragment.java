package com.pritezo.melritec.pro.ui;

import app.dispatch.ProviderLambda;

import app.ui.bridge.HiltFragment;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.ImagePreviewArgs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.SyncTask;

import app.connectivity.FormatUtils;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.pritezo.melritec.pro.databinding.FragmentImagePreviewBinding;

public final class ImagePreviewFragment extends HiltFragment {

    // Property metadata handed to the view-binding delegate.
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(ImagePreviewFragment.class, "binding",
                    "getBinding()Lcom/pritezo/melritec/pro/databinding/FragmentImagePreviewBinding;", 0)
    };

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(FragmentImagePreviewBinding.class, this);
    /**
     * The arguments object is resolved lazily through the provider, so it is only read once the
     * view exists.
     */
    public final SyncTask viewModel = new SyncTask(Reflection.getOrCreateKotlinClass(ImagePreviewArgs.class), new ProviderLambda(5, this));

    public ImagePreviewFragment() {
        super(4);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding delegate is read only after super.onViewCreated, when the fragment view is
        // available.
        super.onViewCreated(view, savedInstanceState);
        PhotoView photoView = ((FragmentImagePreviewBinding) binding.getValue(this, $$delegatedProperties[0])).ivPhoto;

        photoView.setOnClickListener(new ClickHandler(3, this));

        String imageUrl = ((ImagePreviewArgs) viewModel.getValue()).imageUrl;
        // Uri.parse does not accept a null string, so the arguments must always carry an image
        // URL.
        FormatUtils.loadImage(photoView, Uri.parse(imageUrl), false, 4);

    }
}
