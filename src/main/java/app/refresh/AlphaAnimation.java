/*
 * Fades the refresh layout's spinner drawable by setting its alpha linearly from startAlpha to
 * endAlpha as the interpolated time goes from 0 to 1.
 */
package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AlphaAnimation extends Animation {

    public final int endAlpha, startAlpha;
    public final SwipeRefreshLayout refreshLayout;

    public AlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.refreshLayout = swipeRefreshLayout;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        SpinnerDrawable spinnerDrawable = this.refreshLayout.z;
        int i = this.startAlpha;
        // For example, 76 to 255 at f = 0.5 gives 76 + 179·0.5 = 165.5, which the cast truncates
        // to 165.
        spinnerDrawable.setAlpha((int) (i + ((this.endAlpha - i) * f)));
    }
}
