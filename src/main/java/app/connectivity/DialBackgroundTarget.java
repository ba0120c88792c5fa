package app.connectivity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DialBackgroundTarget extends CustomTarget<Bitmap> {

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

        DialView dialView = this.view;
        Integer index = this.index;
        // Without an index the bitmap and position are handed straight to the view.
        if (index == null) {
            dialView.setStyleBitmap(bitmap, this.position);
            return;
        }
        int color = index.intValue();
        int position = this.position;
        // Skip the update when the same bitmap is already shown at the same position
        if (dialView.getStyleBitmap() == bitmap && dialView.getStyleBaseOnWidth() == position) {
            return;
        }
        // The index is the colour the user picked: the view shows the style bitmap recoloured
        // with it (R8 had inlined that setter here).
        dialView.setStyleBitmap(bitmap, position, color);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

        // Clearing passes null with the same position so the view drops its bitmap.
        this.view.setStyleBitmap(null, this.position);
    }

    public DialBackgroundTarget(Integer index, DialView dialView, int position) {
        super();
        this.index = index;
        this.view = dialView;
        this.position = position;
    }

    public final Integer index;
    public final int position;
    public final DialView view;
}
