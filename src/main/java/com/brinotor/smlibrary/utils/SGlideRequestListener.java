/*
 * A Glide RequestListener bound to one ImageView: given to a request, it makes the view's scale
 * type follow the load result.
 */
package com.brinotor.smlibrary.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Gives the image view one scale type while the placeholder or error image shows and another once
 * the real image is in; Glide then sets the image as usual.
 */
public class SGlideRequestListener implements RequestListener<Drawable> {
    private final ImageView imageView;
    private final ImageView.ScaleType failScaleType;
    private final ImageView.ScaleType successScaleType;

    public SGlideRequestListener(ImageView imageView, ImageView.ScaleType failScaleType, ImageView.ScaleType successScaleType) {
        this.imageView = imageView;
        this.failScaleType = failScaleType;
        this.successScaleType = successScaleType;
        // Set at once so the placeholder shown during loading already uses the failure scale type.
        imageView.setScaleType(failScaleType);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        imageView.setScaleType(failScaleType);
        // Returning false lets Glide go on and show the error image itself.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setScaleType(successScaleType);
        // False again, so Glide puts the loaded image into its target as usual.
        return false;
    }
}
