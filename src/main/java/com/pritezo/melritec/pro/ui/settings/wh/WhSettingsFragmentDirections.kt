/*
 * Builds the direction from the Wh settings screen to the Wh detail screen. It passes the integer
 * under the key "mode", which WhDetailFragmentArgs needs; without that key its readers throw.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class WhSettingsFragmentDirections private constructor() {
    private data class ToWhDetail(
        val mode: Int
    ) : NavDirections {
        override val actionId: Int = R.id.toWhDetail

        /**
         * A fresh Bundle is made on every access, so it always mirrors this instance's mode.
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
        fun toWhDetail(mode: Int): NavDirections = ToWhDetail(mode)
    }
}
