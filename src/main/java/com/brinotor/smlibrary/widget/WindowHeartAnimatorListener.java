package com.brinotor.smlibrary.widget;

import android.animation.ValueAnimator;

/**
 * Connects a ValueAnimator to a WindowHeartView through static update methods.
 */
public final class WindowHeartAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final WindowHeartView view;

    public WindowHeartAnimatorListener(WindowHeartView view, int mode){
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Mode 0 updates the normal height; every other mode updates the pulse height.
        switch (this.mode){
            case 0:
                WindowHeartView.updateNormalHeight(this.view, animator);
                return;
            default:
                WindowHeartView.updatePulseHeight(this.view, animator);
                return;
        }
    }
}
