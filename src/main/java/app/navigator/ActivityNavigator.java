/*
 * One static call that swaps the current activity for the main screen: MainActivity is started
 * while activity is still alive, and only then is activity finished.
 */
package app.navigator;

import android.app.Activity;

import com.pritezo.melritec.pro.ui.MainActivity;

/**
 * Back navigation for screens that may have been opened with nothing behind them.
 */
public abstract class ActivityNavigator {

    /**
     * Leaves activity for the main screen: starts MainActivity, then finishes activity (as the
     * sport detail screen does when it was opened at the end of a session).
     */
    public static void navigateBack(Activity activity) {
        MainActivity.start(activity);
        activity.finish();
    }
}
