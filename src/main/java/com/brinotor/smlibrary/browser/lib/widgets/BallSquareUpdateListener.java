/*
 * Forwards each ValueAnimator frame to a static BallSquareView routine, passing the view and the
 * fixed start and end values, while the mode picks which routine runs.
 */
package com.brinotor.smlibrary.browser.lib.widgets;

import android.animation.ValueAnimator;

public final class BallSquareUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public final int mode;
    public final BallSquareView view;
    public final float startValue;

    public final float endValue;


    public BallSquareUpdateListener(BallSquareView v, float startValue, float endValue, int mode) {
        this.mode = mode;
        this.view = v;
        this.startValue = startValue;
        this.endValue = endValue;
    }



    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only mode 0 selects the return update; every other value, negative ones included, runs
        // the outward update.
        switch (this.mode) {
            case 0 -> BallSquareView.updateBallOnReturn(this.view, this.startValue, this.endValue, valueAnimator);
            default -> BallSquareView.updateBallOnOutward(this.view, this.startValue, this.endValue, valueAnimator);
        }
    }
}
