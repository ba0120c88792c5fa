/*
 * Converts dp values to pixel floats. Every overload ends in getId, and float inputs are first
 * rounded to the nearest int by Math.round. getId multiplies by the display's scaledDensity and
 * adds 0.5.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DpExtKt {
    public static final float getDpInt(int $this$dp) {
        return getDp2px($this$dp);
    }

    public static final float getDp(float $this$dp) {
        return getDp2px($this$dp);
    }

    public static final float getDp2px(float $this$dp2px) {
        return getDp2px(Math.round($this$dp2px));
    }

    public static final float getDp2px(int $this$dp2px) {
        return getId($this$dp2px);
    }

    public static final float getDp(int $this$dp) {
        return getDp2px($this$dp);
    }

    // Scales by the context's scaled density, or by 1 when no display metrics are available
    public static final float getId(int $this$dp2px) {
        Context context = SmActionUtils.INSTANCE.getContext();
        Resources res;
        DisplayMetrics dm;
        Float f;
        if (context != null && (res = context.getResources()) != null && (dm = res.getDisplayMetrics()) != null) {
            // scaledDensity follows the user's font-size setting, so the same dp can yield
            // different pixels.
            f = dm.scaledDensity;
        } else {
            f = null;
        }
        // The 0.5 is added but not truncated: 10 at scaledDensity 2.0 gives 20.5, 1.4f rounds to 1
        // first and gives 2.5, and with no context 10 gives 10.5.
        return $this$dp2px * (f != null ? f.floatValue() : 1.0f) + 0.5f;
    }
}
