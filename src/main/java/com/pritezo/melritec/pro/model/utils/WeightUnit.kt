/*
 * Source-only annotation listing Int codes for metric (0) and imperial (1) weight.
 */
package com.pritezo.melritec.pro.model.utils

@Retention(AnnotationRetention.SOURCE)
annotation class WeightUnit {
    companion object {
        const val METRIC = 0
        const val IMPERIAL = 1
    }
}
