/*
 * Global-layout listener that reruns a visibility check every time the view tree lays out. Kind 0
 * passes the view and an OnViewVisibleListener target to ViewExtKt.checkVisible. Any other kind
 * passes the view, cast to RecyclerView, and a SimpleExposureTracker target to
 * SimpleExposureTracker.checkExposure.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.brinotor.smlibrary.utils.event.SimpleExposureTracker;

public final class ViewVisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final View view;

    /**
     * The target's type, and for kinds other than 0 the view's type, must match the kind, or the
     * casts in onGlobalLayout throw ClassCastException on each layout pass.
     */
    public ViewVisibilityLayoutListener(View view, Object obj, int i) {
        this.kind = i;
        this.target = obj;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        View view = this.view;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewExtKt.checkVisible((OnViewVisibleListener) obj, view);
                return;
            default:
                SimpleExposureTracker.checkExposure((SimpleExposureTracker) obj, (RecyclerView) view);
                return;
        }
    }
}
