package com.brinotor.smlibrary.widget;

import android.animation.ValueAnimator;

/**
 * Connects a ValueAnimator to a WindowHeartView's heart images; the mode picks the image it scales.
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
        // Mode 0 scales the heart image; every other mode scales the pulse image and fades it.
        float value = (Float) animator.getAnimatedValue();
        switch (this.mode){
            case 0:
                this.view.getMBind().ivHeartRate1.setScaleX(value);
                this.view.getMBind().ivHeartRate1.setScaleY(value);
                return;
            default:
                this.view.getMBind().ivHeartRate.setScaleX(value);
                this.view.getMBind().ivHeartRate.setScaleY(value);
                this.view.getMBind().ivHeartRate.setAlpha((1 - (1.3f - value) / 0.3f) * 0.5f);
                return;
        }
    }
}
