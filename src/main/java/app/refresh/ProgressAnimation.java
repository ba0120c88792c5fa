/*
 * Uses one Animation class whose mode picks what each frame drives. Modes 0 and 1 raise or lower
 * the refresh layout's animation progress, and mode 2 moves the spinner between two offsets while
 * shrinking its progress scale. Mode 3 passes the time to the layout's e method, and any other
 * mode reports progress to a RefreshLoadLayout and its listener. The target is cast according to
 * mode, so it must be a SwipeRefreshLayout for modes 0 to 3 and a RefreshLoadLayout for any other
 * mode.
 */
package app.refresh;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;

import listeners.RefreshListener;
import listeners.RefreshListenerImpl;

public final class ProgressAnimation extends Animation {

    public final int mode;
    public final ViewGroup target;

    public ProgressAnimation(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.target = viewGroup;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.mode) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                swipeRefreshLayout.setAnimationProgress(f);
                return;
            case 1:
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.target;
                swipeRefreshLayout2.setAnimationProgress(1.0f - f);
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) this.target;
                // Interpolates a top position from v toward x minus |w|. Subtracting the target's
                // current top turns that position into a relative move. For example, v = 0, an end
                // of 100 and f = 0.25 give 25 minus the current top.
                int abs = swipeRefreshLayout3.x - Math.abs(swipeRefreshLayout3.w);
                int i = swipeRefreshLayout3.v;
                swipeRefreshLayout3.setTargetOffsetTopAndBottom((i + ((int) ((abs - i) * f))) - swipeRefreshLayout3.t.getTop());
                SpinnerDrawable spinnerDrawable = swipeRefreshLayout3.z;
                float f2 = 1.0f - f;
                ProgressDrawable progressDrawable = spinnerDrawable.progressDrawable;
                // The scale is written only when it changes, but the drawable is invalidated on
                // every frame.
                if (f2 != progressDrawable.progressScale) {
                    progressDrawable.progressScale = f2;
                }
                spinnerDrawable.invalidateSelf();
                return;
            case 3:
                SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) this.target;
                swipeRefreshLayout4.e(f);
                return;
            default:
                // A frame at time 0 is skipped, so nothing is reported before the animation has
                // advanced.
                if (f != 0.0f) {
                    RefreshLoadLayout refreshLoadLayout = (RefreshLoadLayout) this.target;
                    refreshLoadLayout.b.g(f, refreshLoadLayout.E);
                    RefreshListener refreshListener = refreshLoadLayout.t;
                    if (refreshListener != null) {
                        RefreshListenerImpl refreshListenerImpl = (RefreshListenerImpl) refreshListener;
                        refreshListenerImpl.onProgress(f, refreshLoadLayout.E);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
