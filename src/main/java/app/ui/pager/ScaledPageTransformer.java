/*
 * Shrinks and shifts ViewPager2 pages by their offset from the centre. Each call picks a scale
 * step from a fixed minimum scale of 0.85, stores it in the scale field, and applies a scale of 1
 * - |step × offset| clamped at 0.85. It then adds a horizontal translation that pulls the side
 * pages toward the centre.
 */
package app.ui.pager;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public final class ScaledPageTransformer implements ViewPager2.PageTransformer {

    // Scale step per unit of page offset, chosen from the minimum scale on each transform.
    public float scale;

    @Override
    public final void transformPage(View view, float f) {
        // Minimum scale 0.85: >= 0.8 -> 0.2, >= 0.6 -> 0.3, else 0.4.
        double minScale = 0.85f;
        float factor;
        // Because minScale is the constant 0.85, the first branch is always taken and the step is
        // 0.2.
        switch (minScale >= 0.8d ? 1 : minScale >= 0.6d ? 2 : 3) {
            case 1:
                factor = 0.2f;
                break;
            case 2:
                factor = 0.3f;
                break;
            default:
                factor = 0.4f;
                break;
        }

        Intrinsics.checkNotNullParameter(view, "page");
        ScaledPageTransformer.this.scale = factor;
        // Pages further from the centre get lower elevation, so the centred page draws on top.
        view.setElevation(-Math.abs(f));
        float f2 = 0.5f;
        float abs = Math.max(1.0f - Math.abs(f * f2), f2);
        // E.g. an offset of 0.5 gives 1 - 0.1 = 0.9, and from an offset of 0.75 onward the scale
        // stays at 0.85.
        float abs2 = Math.max(1.0f - Math.abs(ScaledPageTransformer.this.scale * f), 0.85f);
        view.setScaleX(abs2);
        view.setScaleY(abs2);
        int i = (int) 0.0f;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // Because i is 0, the spacing rounds to 0 px and the translation is just the width freed
        // by scaling, e.g. a 1000 px page at scale 0.9 moves 100 px toward the centre.
        float dp2px = (i / 2) * system.getDisplayMetrics().density;
        if (dp2px < 0.0f) {
            dp2px -= 0.5f;
        } else {
            dp2px += 0.5f;
        }
        int i2 = (int) dp2px;
        view.setTranslationX(f > 0.0f ? -(view.getWidth() * (1 - abs2)) + (i2 * f) : (view.getWidth() * (1 - abs2)) + (i2 * f));
    }
}
