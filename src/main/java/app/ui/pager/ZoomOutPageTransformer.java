/*
 * Scales pages between 0.85 at one page away and 1 at the centre, and moves the pivot so that a
 * shrinking page stays anchored on its side nearest the centred page.
 */
package app.ui.pager;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public final void transformPage(View view, float f) {
        int width = view.getWidth();

        view.setPivotY(((float) view.getHeight()) / 2.0f);
        view.setPivotX(((float) width) / 2.0f);
        if (f < -1.0f) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setPivotX((float) width);
        } else if (f <= 1.0f) {
            if (f < 0.0f) {
                // 0.14999998 is 1 - 0.85 in float arithmetic, so an offset of -1 gives 0.85 and
                // -0.5 gives about 0.925.
                float f2 = ((f + 1.0f) * 0.14999998f) + MIN_SCALE;
                view.setScaleX(f2);
                view.setScaleY(f2);
                // The pivot slides from the centre at offset 0 to the right edge at -1, e.g. -0.5
                // puts it at three quarters of the width.
                view.setPivotX(((float) width) * ((-f) * 0.5f + 0.5f));
            } else {
                float f3 = ((1.0f - f) * 0.14999998f) + MIN_SCALE;
                view.setScaleX(f3);
                view.setScaleY(f3);
                // This mirrors the left side: the pivot moves from the centre to the left edge as
                // the offset reaches 1.
                view.setPivotX(((float) width) * ((1.0f - f) * 0.5f));
            }
        } else {
            view.setPivotX(0.0f);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
