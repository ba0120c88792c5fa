/*
 * Wraps single Android platform calls in static methods: the SDK extension level for the R
 * release, window-insets animation bounds and animation objects, and the process exit history of
 * an activity manager.
 */
package app.compat;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

public abstract class ApiCompat {

    public static int getExtensionVersion() {
        // This is the extension level for the R version code, not the device's API level.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(
        int typeMask, DecelerateInterpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package with pid 0 and a limit of 0 asks for the exit records of the caller's own
        // package with no pid filter and no count cap.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {}
}
