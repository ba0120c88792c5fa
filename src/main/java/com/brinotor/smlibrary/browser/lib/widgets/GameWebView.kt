/*
 * All settings are applied once in init; afterwards setPc changes only the user agent, swapping
 * between a fixed desktop string and the agent the WebView reported at construction. Pages loaded
 * after the switch see the new agent.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the SDK's browser, set up for H5 games (script, storage, media without a tap,
 * wide viewport). In PC mode it presents itself as a desktop browser, so sites serve their
 * desktop game pages.
 */
@SuppressLint("SetJavaScriptEnabled")
class GameWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private val mobileUserAgent: String

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        // Read before any setPc call, so it keeps the WebView's default agent and setPc(false)
        // restores it.
        mobileUserAgent = settings.userAgentString
    }

    fun setPc(pc: Boolean) {
        settings.userAgentString = if (pc) DESKTOP_USER_AGENT else mobileUserAgent
    }

    private companion object {
        const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
    }
}
