/*
 * Holds the background health monitor settings as seven bytes: an enable byte, then start, end and
 * interval as two-byte high-byte-first values. The config getters read these fields and the
 * Builder writes them with the same layout. compat lets a five-byte record act as a seven-byte one
 * and turns any other size into null. getProtocolBytes then sends either all seven bytes or only
 * the first five, depending on a device feature.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.util.increaseSizeTo
import com.pritezo.melritec.sdk.util.reduceSizeTo
import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Background health monitor
 */
class FcHealthMonitorConfig constructor(initBytes: ByteArray?) :
    ByteConfig(LONG_LENGTH, compat(initBytes)) {

    companion object {
        const val SHORT_LENGTH = 5
        const val LONG_LENGTH = 7

        /**
         * Input of SHORT_LENGTH is widened to LONG_LENGTH, input of LONG_LENGTH is kept as is, and
         * null or any other size gives null, so a 6-byte array gives null.
         */
        internal fun compat(byteArray: ByteArray?): ByteArray? {
            if (byteArray == null) {
                return null
            }
            return if (byteArray.size == SHORT_LENGTH) {
                byteArray.increaseSizeTo(LONG_LENGTH)
            } else if (byteArray.size == LONG_LENGTH) {
                byteArray
            } else {
                null
            }
        }

        /**
         * Bounds the interval to 5..720, for example 3 becomes 5, 1000 becomes 720 and 60 stays
         * 60.
         */
        fun clampInterval(interval: Int): Int {
            return when {
                interval < 5 -> 5
                interval > 720 -> 720
                else -> interval
            }
        }
    }

    val isEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            // Bytes are signed, so a stored 0x80 to 0xFF reads as disabled.
            return bytes[0] > 0
        }

    val start: Int
        get() {
            val bytes = bytes ?: return 0
            // High byte first: bytes 0x01, 0x2C give 300 before clampTime is applied.
            return clampTime((bytes[1].toInt() and 0xff) shl 8 or (bytes[2].toInt() and 0xff))
        }

    val end: Int
        get() {
            val bytes = bytes ?: return 0
            return clampTime((bytes[3].toInt() and 0xff) shl 8 or (bytes[4].toInt() and 0xff))
        }

    /**
     * Clamped to 5~720.
     */
    val interval: Int
        get() {
            // With no bytes this returns 0, which is below the clamp floor of 5.
            val bytes = bytes ?: return 0
            return clampInterval((bytes[5].toInt() and 0xff) shl 8 or (bytes[6].toInt() and 0xff))
        }

    internal override fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        // Devices with feature 274 take the long format, others the short one
        return if (deviceInfo.isSupportFeature(FcDeviceInfo.Feature.HEALTH_MONITOR_CONFIG_INTERVAL)) {
            // A missing array is sent as seven zero bytes.
            bytes ?: ByteArray(LONG_LENGTH)
        } else {
            val bytes = bytes
            if (bytes == null) {
                ByteArray(SHORT_LENGTH)
            } else {
                // The short form is cut to SHORT_LENGTH, which leaves out the interval in bytes 5
                // and 6.
                bytes.reduceSizeTo(SHORT_LENGTH)
            }
        }
    }

    /**
     * initBytes goes through compat, so a five-byte record can also seed the builder.
     */
    class Builder(initBytes: ByteArray? = null) :
        ByteConfigBuilder(LONG_LENGTH, compat(initBytes)) {

        fun create(): FcHealthMonitorConfig {
            return FcHealthMonitorConfig(bytes)
        }

        fun setEnabled(enabled: Boolean): Builder = apply {
            bytes[0] = if (enabled) 1 else 0
        }

        fun setStart(time: Int): Builder = apply {
            val start = clampTime(time)
            // The high byte is written first, so 300 is stored as 0x01, 0x2C.
            bytes[1] = ((start shr 8) and 0xff).toByte()
            bytes[2] = (start and 0xff).toByte()
        }

        fun setEnd(time: Int): Builder = apply {
            val end = clampTime(time)
            bytes[3] = ((end shr 8) and 0xff).toByte()
            bytes[4] = (end and 0xff).toByte()
        }

        /**
         * Clamped to 5~720.
         */
        fun setInterval(interval: Int): Builder = apply {
            // The interval is clamped before it is stored, so the interval getter returns the same
            // value.
            val interval = clampInterval(interval)
            bytes[5] = ((interval shr 8) and 0xff).toByte()
            bytes[6] = (interval and 0xff).toByte()
        }
    }
}
