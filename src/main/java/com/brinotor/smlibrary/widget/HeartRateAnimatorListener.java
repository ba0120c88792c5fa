/*
 * Forwards every frame of a ValueAnimator to one of two static HeartRateMonitorView update
 * methods, passing along the view and bar index fixed at construction.
 */
package com.brinotor.smlibrary.widget;

import android.animation.ValueAnimator;

public final class HeartRateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final HeartRateMonitorView view;
    public final int index;

    public HeartRateAnimatorListener(HeartRateMonitorView view, int index, int mode){
        this.mode = mode;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode){
            case 0:
                HeartRateMonitorView.updateNormalBarHeight(this.view, this.index, animator);
                return;
            // Only mode 0 selects the normal update, and every other mode value falls through to
            // the pulse update.
            default:
                HeartRateMonitorView.updatePulseBarHeight(this.view, this.index, animator);
                return;
        }
    }
}
