/*
 * Builds the direction from the Wh home page to the Wh settings screen. It carries the integer
 * under the key "mode", which WhSettingsFragmentArgs requires when it reads its arguments.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class WhHomePageFragmentDirections private constructor() {
    private data class ToWhSettings(
        val mode: Int
    ) : NavDirections {
        override val actionId: Int = R.id.toWhSettings

        /**
         * A new Bundle is built on each read of arguments, so callers never share or change one
         * stored bundle.
         */
        override val arguments: Bundle
            @SuppressLint("Range")
            get() {
                val result = Bundle()
                result.putInt("mode", this.mode)
                return result
            }
    }

    companion object {
        @CheckResult
        fun toWhSettings(mode: Int): NavDirections = ToWhSettings(mode)
    }
}
