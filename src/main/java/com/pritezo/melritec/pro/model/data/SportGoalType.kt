/*
 * Source-only annotation whose companion constants name sport goal kinds: none, distance or time.
 */
package com.pritezo.melritec.pro.model.data

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SportGoalType {
    companion object {
        const val NONE = 0x00
        const val DISTANCE = 0x01
        const val TIME = 0x02
    }
}
