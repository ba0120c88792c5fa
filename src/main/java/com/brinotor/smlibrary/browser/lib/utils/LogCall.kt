/*
 * Plain-call forwarders: each passes its arguments to the extension of the same name on its first
 * argument and returns that result.
 */
package com.brinotor.smlibrary.browser.lib.utils

/*
 * The two-argument form of the log helpers of LogExtKt: logE(message, tag).
 */

fun logE(msg: Any?, tag: String) = msg.logE(tag)

fun logI(msg: Any?, tag: String) = msg.logI(tag)

/** setFullscreen called with the activity as first argument. */
fun setFullscreen(activity: android.app.Activity, show: Boolean) = activity.setFullscreen(show)
