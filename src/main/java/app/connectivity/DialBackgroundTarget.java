package app.connectivity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DialBackgroundTarget extends CustomTarget<Bitmap> {

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {

        Bitmap bitmap = (Bitmap) obj;
        DialView dialView = this.view;
        Integer num = this.index;
        // Without an index the bitmap and position are handed straight to the view.
        if (num == null) {
            dialView.setStyleBitmap(bitmap, this.position);
            return;
        }
        int intValue = num.intValue();
        int i = this.position;
        // Skip the update when the same bitmap is already shown at the same position
        if (dialView.getStyleBitmap() == bitmap && dialView.getStyleBaseOnWidth() == i) {
            return;
        }
        // The index is the colour the user picked: the view shows the style bitmap recoloured
        // with it (R8 had inlined that setter here).
        dialView.setStyleBitmap(bitmap, i, intValue);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

        // Clearing passes null with the same position so the view drops its bitmap.
        this.view.setStyleBitmap(null, this.position);
    }

    public DialBackgroundTarget(Integer num, DialView dialView, int i) {
        super();
        this.index = num;
        this.view = dialView;
        this.position = i;
    }

    public final Integer index;
    public final int position;
    public final DialView view;
}
