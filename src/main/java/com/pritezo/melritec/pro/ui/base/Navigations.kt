/*
 * Extension helpers for Jetpack Navigation: navigation calls that print any exception instead of
 * crashing, one shared scale-animation option builder, and lookup of an activity's
 * NavHostController by container id. navigateDefaultAnim builds its options from
 * defaultAnimNavOptionsBuilder, so editing that builder changes every default-animated navigation.
 */
package com.pritezo.melritec.pro.ui.base

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.pritezo.melritec.pro.R

fun NavController.navigateDefaultAnim(directions: NavDirections) {
    val options = defaultAnimNavOptionsBuilder().build()
    try {
        // Any failure, such as an action the current destination does not define, is only printed;
        // the caller gets no signal.
        this.navigate(directions, options)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions) {
    try {
        this.navigate(directions, navOptions)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun defaultAnimNavOptionsBuilder(): NavOptions.Builder {
    // Returned unbuilt so callers can add options before calling build.
    return NavOptions.Builder()
        .setEnterAnim(R.anim.scale_enter_anim)
        .setExitAnim(R.anim.scale_exit_anim)
        .setPopEnterAnim(R.anim.scale_pop_enter_anim)
        .setPopExitAnim(R.anim.scale_pop_exit_anim)
}

fun AppCompatActivity.findNavControllerInNavHost(@IdRes containerViewId: Int): NavHostController {
    // Both casts throw if the container holds no NavHostFragment.
    return (supportFragmentManager.findFragmentById(containerViewId) as NavHostFragment).navController as NavHostController
}
