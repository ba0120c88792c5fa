/*
 * Source-only annotation listing the Int codes 0 and 1 for ECG data types.
 */
package com.pritezo.melritec.pro.model.utils

@Retention(AnnotationRetention.SOURCE)
annotation class EcgDataType {
    companion object {
        const val NORMAL = 0
        const val TI = 1
    }
}
