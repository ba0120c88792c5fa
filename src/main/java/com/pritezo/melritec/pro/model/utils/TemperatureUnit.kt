/*
 * Source-only annotation listing Int codes for centigrade (0) and Fahrenheit (1) temperature.
 */
package com.pritezo.melritec.pro.model.utils

@Retention(AnnotationRetention.SOURCE)
annotation class TemperatureUnit {
    companion object {
        const val CENTIGRADE = 0
        const val FAHRENHEIT = 1
    }
}
