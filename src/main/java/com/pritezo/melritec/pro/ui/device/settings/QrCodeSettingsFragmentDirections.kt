/*
 * Builds the navigation action from the QR code settings screen to a web view, carrying a title
 * resource id and a URL string.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class QrCodeSettingsFragmentDirections private constructor() {
    private data class ToWebView(
        val title: Int,
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.toWebView

        /**
         * The getter builds a new Bundle on every access, so changes made to a returned Bundle are
         * not kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun toWebView(title: Int, url: String): NavDirections = ToWebView(title, url)
    }
}
