/*
 * Maps the app's Theme to AppCompat night modes, applies it per activity, and pads views for
 * system bars. fitsTopSystemBars gives one view the top inset, while fitsExcludeTopSystemBars
 * takes the bottom and sides and passes only the top inset on to its children.
 */
package com.pritezo.melritec.pro.ui.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import com.pritezo.melritec.pro.model.theme.Theme
import timber.log.Timber

fun themeToNightMode(theme: Theme): Int {
    return when (theme) {
        Theme.LIGHT -> {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        Theme.DARK -> {
            AppCompatDelegate.MODE_NIGHT_YES
        }
        Theme.FLOW_SYSTEM -> {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        Theme.BATTERY_SAVER -> {
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
    }
}

fun AppCompatActivity.updateForTheme(theme: Theme) {
    val localMode = delegate.localNightMode
    val mode = themeToNightMode(theme)
    Timber.i("localMode:%d mode:%d", localMode, mode)
    // Writing localNightMode only when it differs avoids asking the delegate to reapply an
    // unchanged mode.
    if (localMode != mode) {
        delegate.localNightMode = mode
    }
}

fun View.fitsTopSystemBars() {
    ViewUtils.doOnApplyWindowInsets(this) { view, windowInsets, padding ->
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // ViewUtils hands each dispatch a copy of the view's original padding, so the += does not
        // stack across repeated inset passes.
        padding.top += systemBarsInsets.top
        padding.applyToView(view)
        windowInsets
    }
}

fun View.fitsExcludeTopSystemBars() {
    ViewUtils.doOnApplyWindowInsets(this) { view, windowInsets, padding ->
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Bottom padding is replaced by the inset, not added to it.
        padding.bottom = systemBarsInsets.bottom
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val leftInset = systemBarsInsets.left
        val rightInset = systemBarsInsets.right
        // In RTL, start is the right edge: a right inset of 48 adds 48 to start, and a left inset
        // of 0 adds 0 to end.
        padding.start += if (isRtl) rightInset else leftInset
        padding.end += if (isRtl) leftInset else rightInset
        padding.applyToView(view)
        // Only the top inset is passed on to the children
        WindowInsetsCompat.Builder(windowInsets)
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, systemBarsInsets.top, 0, 0))
            .build()
    }
}
