/*
 * Wraps a five-byte blood pressure alarm. The getters read the enable byte and four thresholds
 * from the padded bytes, and the builder writes them at the same offsets. With no bytes from the
 * device, every getter gives false or 0.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Blood pressure alarm.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 *
 * Byte 0 is enabled, bytes 1..4 the systolic upper and lower and the diastolic upper and lower
 * limits (mmHg), one unsigned byte each: the positions are in no file, they follow
 * [FcHeartRateAlarmConfig] (a flag, then one unsigned byte per threshold).
 */
class FcBloodPressureAlarmConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        const val MIN_LENGTH = 5
    }

    val isEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            // The compare is signed, so a byte of 0x80 or more is negative and reads as off.
            return bytes[0] > 0
        }

    val sbpUpper: Int
        get() = value(1)

    val sbpLower: Int
        get() = value(2)

    val dbpUpper: Int
        get() = value(3)

    val dbpLower: Int
        get() = value(4)

    private fun value(index: Int): Int {
        val bytes = bytes ?: return 0
        // Masking gives 0..255, so a limit of 200 mmHg, stored as byte -56, reads back as 200.
        return bytes[index].toInt() and 0xff
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcBloodPressureAlarmConfig {
            return FcBloodPressureAlarmConfig(bytes)
        }

        /**
         * Writes 1 or 0, which the isEnabled check reads back unchanged.
         */
        fun setEnabled(enabled: Boolean): Builder = apply { bytes[0] = if (enabled) 1 else 0 }

        /**
         * Only the low 8 bits are kept: 300 is stored as 44 and reads back as 44.
         */
        fun setSbpUpper(value: Int): Builder = apply { bytes[1] = value.toByte() }

        fun setSbpLower(value: Int): Builder = apply { bytes[2] = value.toByte() }

        fun setDbpUpper(value: Int): Builder = apply { bytes[3] = value.toByte() }

        fun setDbpLower(value: Int): Builder = apply { bytes[4] = value.toByte() }
    }
}
