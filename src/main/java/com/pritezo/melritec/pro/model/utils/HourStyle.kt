/*
 * Source-only annotation listing the Int codes 0 to 2 for the hour display style.
 */
package com.pritezo.melritec.pro.model.utils

@Retention(AnnotationRetention.SOURCE)
annotation class HourStyle {
    companion object {
        const val FLOW_SYSTEM = 0
        const val FORMAT_12 = 1
        const val FORMAT_24 = 2
    }
}
