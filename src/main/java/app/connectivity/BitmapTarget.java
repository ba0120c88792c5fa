/*
 * A Glide target that hands a loaded bitmap to one of three receivers, chosen by an integer kind
 * fixed at construction. The stored target object is cast to match that kind in each callback.
 */
package app.connectivity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentView;
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import java.io.IOException;

// kind 0 resumes a continuation, 1 updates a DialView background, any other value updates a DialComponentView
public final class BitmapTarget extends CustomTarget<Bitmap> {

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((Continuation) target).resumeWith(bitmap);
                break;
            case 1:
                DialView dialView = (DialView) target;
                dialView.setBackgroundBitmap(bitmap);
                break;
            default:
                DialComponentView dialComponentView = (DialComponentView) target;
                // The bitmap is assigned directly, then invalidate makes the component view redraw
                // with it.
                dialComponentView.bitmap = bitmap;
                dialComponentView.invalidate();
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((DialView) this.target).setBackgroundBitmap(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {

        switch (this.kind) {
            case 0:
                ((Continuation) this.target).resumeWith(ResultKt.createFailure(new IOException()));
                break;
            default:
                break;
        }
    }

    private final void onLoadFinished(Drawable drawable) {
    }

    public final void onLoadStarted(Drawable drawable) {
    }

    public BitmapTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Read by all three callbacks, where 0, 1 and every other value take separate branches.
     */
    public final int kind;
    public final Object target;
}
