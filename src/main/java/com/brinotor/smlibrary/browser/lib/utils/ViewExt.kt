/*
 * Small View and Context extensions for the SDK's pages; only the visibility and size helpers hold
 * logic, and the rest forward to DpExtKt or to a Context-argument getStatusBarHeight.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.view.View

/*
 * View helpers of the SDK's pages: click, visibility, size and dp.
 */

fun <T : View> T.onClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

/** Visible when [show], else gone. */
fun View.show(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Invisible (keeping its space) when [invisible], else visible. */
fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setWidthHeight(width: Int, height: Int) {
    val params = layoutParams
    // A view not yet in a parent has no params, so plain ViewGroup.LayoutParams are made; existing
    // params are edited and reassigned, since the assignment is what requests a new layout.
    if (params == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(width, height)
    } else {
        params.width = width
        params.height = height
        layoutParams = params
    }
}

fun Int.getDp(): Float = DpExtKt.getDp(this)

val Int.dp: Float
    @JvmName("intDp") get() = DpExtKt.getDp(this)

fun android.content.Context.getStatusBarHeight(): Int = getStatusBarHeight(this)
