/*
 * Lists the app themes and turns a stored name back into one, using a default for unknown names.
 */
package com.pritezo.melritec.pro.model.theme

import android.os.Build

enum class Theme {
    LIGHT,
    DARK,
    FLOW_SYSTEM,
    BATTERY_SAVER;

    companion object {
        private fun defaultTheme(): Theme {
            // API 29 and above defaults to FLOW_SYSTEM; older devices get BATTERY_SAVER.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FLOW_SYSTEM
            } else {
                BATTERY_SAVER
            }
        }

        fun fromName(name: String?): Theme {
            if (name.isNullOrEmpty()) {
                return defaultTheme()
            }
            // Matching is exact and case-sensitive, so "dark" gets the default.
            values().forEach {
                if (it.name == name) {
                    return it
                }
            }
            return defaultTheme()
        }
    }
}
