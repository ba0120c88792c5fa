/*
 * Feeds ValueAnimator frames to one of seven UI targets, chosen by an integer code fixed at
 * construction, so one listener class serves several animations. Each frame casts the target to
 * the class that code expects and pushes the animated value into it. The value must be a Float for
 * codes 0, 2 and 4 and for any code outside 0–5, and an Integer for codes 1 and 5; otherwise the
 * cast throws.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.widget.TextView;

import chart.EmotionChartBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pritezo.melritec.pro.ui.widget.LongPressTurnAroundLayout;

import shape.MaterialShapeDrawable;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                LongPressTurnAroundLayout longPressTurnAroundLayout = (LongPressTurnAroundLayout) obj;
                // Storing the fraction alone does not change the screen; invalidate schedules the
                // redraw that shows the new progress.
                longPressTurnAroundLayout.progress = floatValue;
                longPressTurnAroundLayout.invalidate();
                return;
            case 1:
                ((CollapsingToolbarLayout) obj).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2:
                float interpolation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable shapeDrawable = ((BottomSheetBehavior) obj).i;
                // When the behaviour has no shape drawable, the frame is dropped instead of
                // throwing.
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(interpolation);
                    return;
                }
                return;
            // The animator serves only as a frame clock here: its value is ignored and a redraw is
            // posted on each tick.
            case 3:
                ((EmotionChartBinding) obj).postInvalidate();
                return;
            case 4:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) obj;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                return;
            // Scrolls the tab strip horizontally to the animated x pixel and keeps y at 0.
            case 5:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            // Taken by every code other than 0–5, and it requires a Float animated value.
            default:
                ((TextInputLayout) obj).s0.p(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
