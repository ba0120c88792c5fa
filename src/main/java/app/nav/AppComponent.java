/*
 * Java-callable aliases around three Kotlin navigation helpers. Six builder names all return
 * defaultAnimNavOptionsBuilder's result, four navigation names all call navigateDefaultAnim, and
 * the three-argument navigate calls navigateSafe. Aliases of one helper behave alike, so callers
 * may use any of them; only passing options changes which helper runs.
 */
package app.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import com.pritezo.melritec.pro.ui.base.NavigationsKt;

/**
 * The app's navigation defaults as the Java screens reach them: the shared scale animations
 * (defaultAnimNavOptionsBuilder) and navigation that prints and swallows a failed action
 * (navigateDefaultAnim, navigateSafe), all from com.pritezo.melritec.pro.ui.base.Navigations.
 */
public abstract class AppComponent {

    /** An unbuilt builder with the shared scale animations; callers may add popUpTo before build(). */
    public static NavOptions.Builder defaultNavOptions() {
        // Once built, the result feeds the three-argument navigate; the two-argument forms take no
        // options.
        return NavigationsKt.defaultAnimNavOptionsBuilder();
    }

    /**
     * Same result as defaultNavOptions, as are the four builder names that follow.
     */
    public static NavOptions.Builder navOptionsBuilder() {
        return NavigationsKt.defaultAnimNavOptionsBuilder();
    }

    public static NavOptions.Builder defaultNavOptionsBuilder() {
        return NavigationsKt.defaultAnimNavOptionsBuilder();
    }

    public static NavOptions.Builder newNavOptionsBuilder() {
        return NavigationsKt.defaultAnimNavOptionsBuilder();
    }

    public static NavOptions.Builder optionsBuilder() {
        return NavigationsKt.defaultAnimNavOptionsBuilder();
    }

    public static NavOptions.Builder navComponent() {
        return NavigationsKt.defaultAnimNavOptionsBuilder();
    }

    /** Navigates with the shared animations; a failing action is printed and ignored. */
    public static void navigate(NavController navController, NavDirections directions) {
        // Has no NavOptions parameter, so back-stack changes such as popUpTo need the
        // three-argument overload instead.
        NavigationsKt.navigateDefaultAnim(navController, directions);
    }

    /**
     * Same call as navigate(NavController, NavDirections), as are navigateSafely and dispatch.
     */
    public static void safeNavigate(NavController navController, NavDirections directions) {
        NavigationsKt.navigateDefaultAnim(navController, directions);
    }

    public static void navigateSafely(NavController navController, NavDirections directions) {
        NavigationsKt.navigateDefaultAnim(navController, directions);
    }

    public static void dispatch(NavController navController, NavDirections directions) {
        NavigationsKt.navigateDefaultAnim(navController, directions);
    }

    /** Navigates with the given options; a failing action is printed and ignored. */
    public static void navigate(NavController navController, NavDirections directions, NavOptions navOptions) {
        // The caller's options decide animations and back stack. For example,
        // defaultNavOptions().setPopUpTo(destinationId, true).build() keeps the shared animations
        // while clearing entries.
        NavigationsKt.navigateSafe(navController, directions, navOptions);
    }
}
