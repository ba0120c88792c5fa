/*
 * Source-only annotation for Ints used as booleans, where 0 is false and 1 is true.
 */
package com.pritezo.melritec.pro.model.utils

@Retention(AnnotationRetention.SOURCE)
annotation class IntBoolean {
    companion object {
        const val FALSE = 0
        const val TRUE = 1
    }
}
