/*
 * Binds the game banner item, whose whole layout is a single ImageView. No child lookup happens:
 * bind casts the root and stores it twice, as rootView and as imageView, which are the same
 * object.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.R;

/**
 * Game banner item
 */
public final class ItemGameBannerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ItemGameBannerBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the addView below runs on request and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_game_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBannerBinding bind(@NonNull View rootView) {
        // Null input fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws a ClassCastException here.
        ImageView imageView = (ImageView) rootView;
        return new ItemGameBannerBinding((ImageView) rootView, imageView);
    }
}
