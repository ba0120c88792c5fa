/*
 * Quintic ease-out curve (t - 1)^5 + 1. It maps 0 to 0, 1 to 1 and 0.5 to 0.96875, so motion
 * starts fast and slows near the end.
 */
package app.swipe;

import android.view.animation.Interpolator;

import com.pritezo.melritec.pro.ui.widget.SwipeItemLayout;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        QuinticEaseOutInterpolator quinticEaseOutInterpolator = SwipeItemLayout.INTERPOLATOR;
        float f2 = f - 1.0f;
        return f2 * f2 * f2 * f2 * f2 + 1.0f;
    }
}
