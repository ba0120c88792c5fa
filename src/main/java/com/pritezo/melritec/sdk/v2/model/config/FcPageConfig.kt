/*
 * Stores which home pages are shown as a two-byte bit set, with each Flag value used as a bit
 * index. The builder sets or clears bits through the shared ByteConfig helpers, and isFlagEnabled
 * reads them back from the built config.
 */
package com.pritezo.melritec.sdk.v2.model.config

import androidx.annotation.IntDef
import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Home page config.
 */
class FcPageConfig constructor(initBytes: ByteArray?) :
    ByteConfig(LENGTH, initBytes) {

    companion object {
        const val LENGTH = 2
    }

    @IntDef(
        Flag.TIME,
        Flag.STEP,
        Flag.DISTANCE,
        Flag.CALORIES,
        Flag.SLEEP,
        Flag.HEART_RATE,
        Flag.OXYGEN,
        Flag.BLOOD_PRESSURE,
        Flag.WEATHER,
        Flag.FIND_PHONE,
        Flag.ID,
        Flag.STOP_WATCH
    )
    @Retention(AnnotationRetention.BINARY)
    annotation class Flag {
        companion object {
            const val TIME = 0
            const val STEP = 1
            const val DISTANCE = 2
            const val CALORIES = 3
            const val SLEEP = 4
            const val HEART_RATE = 5
            const val OXYGEN = 6
            const val BLOOD_PRESSURE = 7
            const val WEATHER = 8
            const val FIND_PHONE = 9
            const val ID = 10
            /**
             * Indexes 11 and 12 have no constant, and 13 still fits in the 16 bits that two bytes
             * hold.
             */
            const val STOP_WATCH = 13
        }
    }

    /**
     * The flag is passed as a bit index to the inherited helper.
     */
    fun isFlagEnabled(@Flag flag: Int): Boolean {
        return isFlagEnabledInternal(flag)
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(LENGTH, initBytes) {

        fun create(): FcPageConfig {
            return FcPageConfig(bytes)
        }

        fun setFlagEnabled(@Flag flag: Int, enabled: Boolean): Builder = apply {
            // Returns the same builder, so flag changes can be chained before create.
            setFlagEnabledInternal(flag, enabled)
        }
    }
}
