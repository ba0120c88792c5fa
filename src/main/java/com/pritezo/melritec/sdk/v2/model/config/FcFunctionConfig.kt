/*
 * Stores on/off display and unit flags in at least 2 bytes, using ByteConfig's internal flag
 * helpers. The weight-unit flag is kept with the opposite sense, and the outgoing bytes depend on
 * the target device.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

class FcFunctionConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    /**
     * For devices without FUNCTION_CONFIG_HIGH_BITS, byte 0 of the array returned by super is
     * zeroed, whatever flags were set there.
     */
    override fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        val ret = super.getProtocolBytes(deviceInfo)
        if (!deviceInfo.isSupportFeature(FcDeviceInfo.Feature.FUNCTION_CONFIG_HIGH_BITS)) {
            ret[0] = 0
        }
        return ret
    }

    fun isFlagEnabled(flag: Int): Boolean {
        // The weight unit bit is stored inverted
        return if (flag == Flag.WEIGHT_UNIT) {
            !(isFlagEnabledInternal(flag))
        } else {
            isFlagEnabledInternal(flag)
        }
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun setFlagEnabled(flag: Int, enabled: Boolean): Builder {
            // WEIGHT_UNIT is inverted on write to match the inversion in isFlagEnabled, so setting
            // it true and reading it back gives true.
            setFlagEnabledInternal(flag, if (flag == Flag.WEIGHT_UNIT) !enabled else enabled)
            return this
        }

        fun create(): FcFunctionConfig {
            return FcFunctionConfig(bytes)
        }
    }

    @Retention(AnnotationRetention.BINARY)
    annotation class Flag {
        companion object {
            const val WEAR_WAY = 0
            const val ENHANCED_MEASUREMENT = 1
            const val TIME_FORMAT = 2
            const val LENGTH_UNIT = 3
            const val TEMPERATURE_UNIT = 4
            const val WEATHER_DISPLAY = 5
            const val DISCONNECT_REMINDER = 6
            const val EXERCISE_GOAL_DISPLAY = 7
            const val WEIGHT_UNIT = 8
        }
    }

    companion object {
        const val MIN_LENGTH = 2
    }
}
