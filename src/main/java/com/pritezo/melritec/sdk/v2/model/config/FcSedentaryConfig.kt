/*
 * Holds the sedentary reminder as an on flag plus a start and an end minute, each stored
 * big-endian in two bytes. The getters decode and clamp the times, and the builder clamps and
 * encodes them at the same offsets. getProtocolBytes decides per device whether the two trailing
 * interval bytes are sent. Because of the padding to seven bytes, a five-byte reply reads its two
 * missing bytes as zero.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.util.reduceSizeTo
import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Sedentary reminder.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 *
 * Byte 0 is enabled, bytes 1..2 the start and bytes 3..4 the end (minutes of the day, big-endian):
 * the five-byte on/off + time span layout of [FcHealthMonitorConfig]'s short format. As there, an
 * interval follows in bytes 5..6 on devices with [FcDeviceInfo.Feature.SEDENTARY_CONFIG_INTERVAL]
 * (the twin of HEALTH_MONITOR_CONFIG_INTERVAL); no screen reads it, and devices without that feature
 * get the five bytes only.
 */
class FcSedentaryConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        /**
         * Padding to seven keeps indices 5..6 in range even when a device sends only the five
         * short bytes.
         */
        const val MIN_LENGTH = 7

        /**
         * Enabled, start and end, without the interval.
         */
        const val SHORT_LENGTH = 5
    }

    val isEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            return bytes[0] > 0
        }

    /**
     * Minutes from 00:00
     */
    val start: Int
        get() {
            val bytes = bytes ?: return 0
            // Example: bytes 0x01, 0xE0 give 256 + 224 = 480, which is 08:00; any stored value
            // above 1439 reads as 1439.
            return clampTime((bytes[1].toInt() and 0xff) shl 8 or (bytes[2].toInt() and 0xff))
        }

    /**
     * Minutes from 00:00
     */
    val end: Int
        get() {
            val bytes = bytes ?: return 0
            return clampTime((bytes[3].toInt() and 0xff) shl 8 or (bytes[4].toInt() and 0xff))
        }

    internal override fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        // As FcHealthMonitorConfig with its interval feature: the two interval bytes go only to
        // devices that take them.
        return if (deviceInfo.isSupportFeature(FcDeviceInfo.Feature.SEDENTARY_CONFIG_INTERVAL)) {
            // This is a copy, so the caller may change the returned array without touching the
            // config.
            bytes?.copyOf() ?: ByteArray(MIN_LENGTH)
        } else {
            // A config without bytes sends five zeros, so a device without the interval still gets
            // the short layout.
            bytes?.reduceSizeTo(SHORT_LENGTH) ?: ByteArray(SHORT_LENGTH)
        }
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcSedentaryConfig {
            return FcSedentaryConfig(bytes)
        }

        /**
         * Writes 1 or 0; any positive byte reads back as enabled.
         */
        fun setEnabled(enabled: Boolean): Builder = apply {
            bytes[0] = if (enabled) 1 else 0
        }

        /**
         * @param time Minutes from 00:00
         */
        fun setStart(time: Int): Builder = apply {
            // Clamping first keeps the high byte at 5 or less, since 1439 = 5 * 256 + 159.
            val start = clampTime(time)
            bytes[1] = ((start shr 8) and 0xff).toByte()
            bytes[2] = (start and 0xff).toByte()
        }

        /**
         * @param time Minutes from 00:00
         */
        fun setEnd(time: Int): Builder = apply {
            // The end is clamped and encoded like the start, in bytes 3..4.
            val end = clampTime(time)
            bytes[3] = ((end shr 8) and 0xff).toByte()
            bytes[4] = (end and 0xff).toByte()
        }
    }
}
