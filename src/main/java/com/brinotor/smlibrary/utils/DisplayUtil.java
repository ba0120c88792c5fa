/*
 * Static helpers on the system display metrics.
 */
package com.brinotor.smlibrary.utils;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the system display metrics.
 */
public class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dp2px(float dpValue) {
        // Rounds to nearest by adding 0.5 before the cast: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
