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
            dialView.b(bitmap, this.position);
            return;
        }
        int intValue = num.intValue();
        int i = this.position;
        // Skip the update when the same bitmap is already shown at the same position
        if (dialView.o == bitmap && dialView.p == i) {
            return;
        }
        // The raw bitmap is stored first, then replaced by the result of dialView.a for the given
        // index before the position is recorded.
        dialView.o = bitmap;
        this.view.o = dialView.a(intValue);
        DialView dialView2 = this.view;
        dialView2.p = i;
        com.bumptech.glide.c_2.c(dialView2.o, i, dialView2.k.width(), this.view.k.height(), this.view.e, this.view.m);
        this.view.invalidate();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

        // Clearing passes null with the same position so the view drops its bitmap.
        this.view.b(null, this.position);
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
