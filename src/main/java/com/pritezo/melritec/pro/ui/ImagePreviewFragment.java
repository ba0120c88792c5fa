/*
 * Shows one image full screen from a URL passed in the navigation arguments, and tapping the image
 * pops the back stack. The view binding comes from a delegate that is read with the property
 * metadata in $$delegatedProperties. The arguments are parsed lazily from the fragment's arguments
 * bundle on first use in onViewCreated.
 */
package com.pritezo.melritec.pro.ui;

import com.pritezo.melritec.pro.R;

import com.pritezo.melritec.pro.ui.base.BaseFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.handlers.ImagePreviewArgs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import androidx.navigation.NavArgsLazy;

import app.connectivity.FormatUtils;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.pritezo.melritec.pro.databinding.FragmentImagePreviewBinding;

public final class ImagePreviewFragment extends BaseFragment {

    // Property metadata handed to the view-binding delegate.
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(ImagePreviewFragment.class, "binding",
                    "getBinding()Lcom/pritezo/melritec/pro/databinding/FragmentImagePreviewBinding;", 0)
    };

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(FragmentImagePreviewBinding.class, this);
    /**
     * The arguments come from requireArguments(), so opening this fragment without an arguments
     * bundle throws on the first getValue call.
     */
    public final NavArgsLazy<ImagePreviewArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ImagePreviewArgs.class), this::requireArguments);

    public ImagePreviewFragment() {
        super(R.layout.fragment_image_preview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate can supply the binding only after the view exists, so it is first read here
        // and not earlier.
        PhotoView photoView = ((FragmentImagePreviewBinding) binding.getValue(this, $$delegatedProperties[0])).ivPhoto;

        photoView.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());

        String imageUrl = args.getValue().imageUrl;
        FormatUtils.loadImage(photoView, Uri.parse(imageUrl));

    }
}
