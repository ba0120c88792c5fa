/*
 * Extension helpers that drive an activity's system bars through the WindowInsetsControllerCompat
 * returned by getBarController. They show or hide bars, choose light or dark bar icons, paint bar
 * and action bar colours, and set up an edge-to-edge layout. Size helpers read the status and
 * navigation bar heights from platform dimension resources and the real display size, and return 0
 * (or a 24dp fallback for the status bar) when they cannot. statusMargin and statusPadding add the
 * status bar height to a view's top margin or padding, with guards so repeated calls add it once
 * and a reset removes it once.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Passing false hides and true shows the mask given to the controller, and swipe-transient
 * behaviour lets a swipe bring hidden bars back for a short time; hideStatusBars and hideNavBars
 * repeat this pattern with other masks.
 */
fun Activity.hideSystemBars(show: Boolean) {
    val controller: WindowInsetsControllerCompat = getBarController()
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (!show) {
        controller.hide(7)
    } else {
        controller.show(7)
    }
}

fun Activity.hideStatusBars(show: Boolean) {
    val controller: WindowInsetsControllerCompat = getBarController()
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (!show) {
        controller.hide(1)
    } else {
        controller.show(1)
    }
}

fun Activity.hideNavBars(show: Boolean) {
    val controller: WindowInsetsControllerCompat = getBarController()
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (!show) {
        controller.hide(2)
    } else {
        controller.show(2)
    }
}

/**
 * The argument is used directly as a colour value; nothing happens when the activity has no
 * support action bar.
 */
fun AppCompatActivity.setActionBarBackground(@ColorInt colorRes: Int) {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(colorRes))
}

/**
 * Resolves the colour resource first, then paints it the same way as setActionBarBackground.
 */
fun AppCompatActivity.setActionBarBackgroundRes(@ColorRes colorRes: Int) {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(colorRes)))
}

fun AppCompatActivity.setActionBarTransparent() {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Scans only the direct children of the decor view and returns true as soon as one has an id whose
 * resource entry name is navigationBarBackground; children without an id (-1) are skipped, so
 * their names are never looked up. A null activity or a decor view that is not a ViewGroup yields
 * false.
 */
fun Activity?.isNavigationBar(): Boolean {
    if (this == null) {
        return false
    }
    val view: View = this.window.decorView
    val viewGroup = if (view is ViewGroup) {
        view
    } else {
        null
    }
    viewGroup?.let {
        (0 until viewGroup.childCount).forEach { index ->
            val childName: String =
                viewGroup.getChildAt(index).context.packageName
            if (
                viewGroup.getChildAt(index).id != -1 &&
                "navigationBarBackground" ==
                this.resources.getResourceEntryName(
                    viewGroup.getChildAt(index).id
                )
            ) {
                return true
            }
        }
    }
    return false
}

/**
 * 获取小白条的高度，（底部导航栏的高度）
 * @param context Context
 * @return 小白条的高度
 */
@SuppressLint("InternalInsetResource")
fun getNavigationBarHeight(context: Context?): Int {
    if (context == null) {
        return 0
    }
    val resources: Resources = context.resources
    // getIdentifier returns 0 when the platform has no such dimension, which leaves the height at
    // 0; there is no fallback here, unlike getStatusBarHeight.
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    var height = 0
    if (resourceId > 0) {
        height = context.resources.getDimensionPixelSize(resourceId)
    }
    return height
}

/**
 * 获取屏幕高度
 * @param context Context
 * @return 屏幕高度
 */
fun getScreenHeight(context: Context?): Int {
    // A null context or a service that is not a WindowManager leaves the display null, so the
    // untouched Point gives 0; getRealSize covers the whole display, system bar areas included.
    val wm = context?.getSystemService(Context.WINDOW_SERVICE)
    var display: Display? = null
    if (wm is WindowManager) {
        display = wm.defaultDisplay
    }
    val point = Point()
    display?.getRealSize(point)
    return point.y
}

/**
 * 获取屏幕宽度
 * @param context
 * @return 屏幕宽度
 */
fun getScreenWidth(context: Context?): Int {
    // Same lookup as getScreenHeight, returning the x size and 0 on failure.
    val wm = context?.getSystemService(Context.WINDOW_SERVICE)
    var display: Display? = null
    if (wm is WindowManager) {
        display = wm.defaultDisplay
    }
    val point = Point()
    display?.getRealSize(point)
    return point.x
}

/**
 * 获取状态栏高度
 * @param context Context
 * @return 状态栏高度
 */
@SuppressLint("InternalInsetResource")
fun getStatusBarHeight(context: Context?): Int {
    if (context == null) {
        return 0
    }
    // 获得状态栏高度
    val resources: Resources = context.resources
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Fallback used only when the platform dimension is missing: 24dp converted with the system
    // display metrics, e.g. density 2.75 gives 66 pixels, since toInt truncates.
    val height = 24
    if (resourceId > 0) {
        return context.resources.getDimensionPixelSize(resourceId)
    }
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        height.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * Light-appearance status bars mean dark icons, so true suits a light status bar background.
 */
fun Activity.isBlackStatusBar(black: Boolean) {
    val controller: WindowInsetsControllerCompat = getBarController()
    controller.isAppearanceLightStatusBars = black
}

fun Activity.isBlackNavBar(black: Boolean) {
    val controller: WindowInsetsControllerCompat = getBarController()
    controller.isAppearanceLightNavigationBars = black
}

/**
 * The bar colour only shows while the window draws system bar backgrounds, so that flag is added
 * before the colour is set.
 */
fun Activity.statusBarColor(@ColorInt color: Int) {
    this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val window: Window? = this.window
    if (window == null) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = color
    }
}

/**
 * Resolves a colour resource and delegates to statusBarColor.
 */
fun Activity.statusBarColorRes(@ColorRes color: Int) {
    val c: Int = resources.getColor(color)
    statusBarColor(c)
}

fun Activity.navBarColor(@ColorInt color: Int) {
    this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    this.window.navigationBarColor = color
}


/**
 * The show flag passes straight to hideSystemBars, so the default true shows the bars; on Android
 * P and later the short-edge cutout mode is also written into the window's attributes object.
 */
@JvmOverloads
fun Activity.setFullscreen(show: Boolean = true) {
    hideSystemBars(show)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val lp: WindowManager.LayoutParams = this.window.attributes
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/**
 * 设置透明状态栏的布局
 *
 * @param view 其背景为纯色时, 以该颜色作为状态栏颜色
 * @param blackBars 状态栏与导航栏的深色设置
 * @param fullscreen 全屏适配
 */
fun ComponentActivity.translucent(
    view: View? = null,
    blackBars: Boolean = true,
    fullscreen: Boolean = false
) {
    // enableEdgeToEdge runs first, so the status bar colour and icon appearance set below override
    // what it applies.
    enableEdgeToEdge()
    val background: Drawable? = view?.background
    // Only a solid ColorDrawable background gives a colour to copy; other drawables or a null view
    // leave the status bar colour unchanged.
    if (background is ColorDrawable) {
        this.statusBarColor(background.color)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // On Android Q and later this stops the system from drawing its own contrast scrim behind
        // the navigation bar.
        this.window.isNavigationBarContrastEnforced = false
    }
    val controller: WindowInsetsControllerCompat = getBarController()
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.isAppearanceLightStatusBars = blackBars
    controller.isAppearanceLightNavigationBars = blackBars
    // setFullscreen takes a show flag, so the value is inverted: fullscreen = true passes false
    // and hides the system bars.
    setFullscreen(!fullscreen)
}

/**
 * Requires MarginLayoutParams, or the cast throws. The guards keep calls idempotent: with a 63px
 * bar, a topMargin of 10 becomes 73, a second call leaves 73, and reset returns it to 10.
 */
@JvmOverloads
fun View.statusMargin(reset: Boolean = false) {
    // 获取状态栏的高度
    val statusBarHeight = getStatusBarHeight(context)
    // 获取当前View的布局参数
    val lp = layoutParams as ViewGroup.MarginLayoutParams

    // 重置，将布局取消掉状态栏高度的下沉
    if (reset) {
        // 判断是否需要重置, 顶部Margin大于原先取消的高度
        if (lp.topMargin >= statusBarHeight) {
            // 重置, 高度取消掉当前的高度
            lp.topMargin -= statusBarHeight
            // 当前view, 设置最新的布局参数
            layoutParams = lp
        }
    } else {
        if (lp.topMargin < statusBarHeight) {
            lp.topMargin += statusBarHeight
            layoutParams = lp
        }
    }
}

/**
 * 适配状态栏，为处于顶部的视图增加高度和顶部Padding，避免状态栏遮挡
 * @receiver View
 * @param reset Boolean 恢复设置
 * @throws UnsupportedOperationException
 */
@JvmOverloads
fun View.statusPadding(reset: Boolean = false) {
    // RelativeLayout receivers are rejected up front with an exception.
    if (this is RelativeLayout) {
        throw UnsupportedOperationException("Unsupported set statusPadding for RelativeLayout")
    }
    val statusHeight: Int = getStatusBarHeight(context)
    // The height follows the same guards as the padding below, so it grows or shrinks only when
    // the padding does.
    if (layoutParams != null && layoutParams.height > 0 &&
        ((reset && paddingTop >= statusHeight) || (!reset && paddingTop < statusHeight))
    ) {
        // Only a fixed pixel height changes; MATCH_PARENT and WRAP_CONTENT are negative and
        // skipped. Example: height 200 with paddingTop 0 and a 63px bar becomes height 263 and
        // paddingTop 63, so the content keeps 200px below the bar.
        layoutParams.height += if (reset) -statusHeight else statusHeight
    }
    if (reset) {
        if (paddingTop >= statusHeight) {
            this.setPadding(paddingLeft, this.paddingTop - statusHeight, paddingRight, paddingBottom)
        }
    } else {
        if (paddingTop < statusHeight) {
            this.setPadding(paddingLeft, this.paddingTop + statusHeight, paddingRight, paddingBottom)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun setTranslucentView(context: Context, parent: ViewGroup, @ColorInt color: Int) {
    // A child with android.R.id.custom is treated as the existing tint view and reused, so
    // repeated calls do not stack views; a new full-width view as tall as the status bar is
    // created only for a non-transparent colour.
    var statusBarTintView: View? = parent.findViewById(android.R.id.custom)
    if (statusBarTintView == null && color != Color.TRANSPARENT) {
        statusBarTintView = View(parent.context)
        statusBarTintView.id = android.R.id.custom
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(context)
        )
        parent.addView(statusBarTintView, params)
    }
    statusBarTintView?.setBackgroundColor(color)
}

/**
 * 按系统版本创建系统栏控制器
 */
private fun Activity.getBarController(): WindowInsetsControllerCompat {
    val window: Window = this.window
    val decorView: View = this.window.decorView
    // A controller is fetched for the window and decor view on every call; none is cached.
    return WindowCompat.getInsetsController(window, decorView)
}
