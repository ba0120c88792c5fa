/*
 * Holds the turn-wrist lighting setting as an on flag plus a start and an end minute. It uses the
 * sedentary reminder's layout and encoding but has no interval, so the base class sends its bytes
 * unchanged. The getters clamp stored times into the day, and the builder clamps before writing.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Light the screen when the wrist is turned.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 *
 * Byte 0 is enabled, bytes 1..2 the start and bytes 3..4 the end (minutes of the day, big-endian):
 * the five-byte on/off + time span layout of [FcHealthMonitorConfig]'s short format.
 */
class FcTurnWristLightingConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        const val MIN_LENGTH = 5
    }

    val isEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            // Any byte from 1 to 127 means enabled; 0, or a byte above 127, reads false.
            return bytes[0] > 0
        }

    /**
     * Minutes from 00:00
     */
    val start: Int
        get() {
            val bytes = bytes ?: return 0
            // Example: bytes 0x05, 0x9F give 5 * 256 + 159 = 1439, which is 23:59.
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

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcTurnWristLightingConfig {
            return FcTurnWristLightingConfig(bytes)
        }

        fun setEnabled(enabled: Boolean): Builder = apply {
            // Writes 1 or 0, which isEnabled reads back unchanged.
            bytes[0] = if (enabled) 1 else 0
        }

        /**
         * @param time Minutes from 00:00
         */
        fun setStart(time: Int): Builder = apply {
            val start = clampTime(time)
            // The high byte goes first, matching the getter's shl 8.
            bytes[1] = ((start shr 8) and 0xff).toByte()
            bytes[2] = (start and 0xff).toByte()
        }

        /**
         * @param time Minutes from 00:00
         */
        fun setEnd(time: Int): Builder = apply {
            val end = clampTime(time)
            bytes[3] = ((end shr 8) and 0xff).toByte()
            bytes[4] = (end and 0xff).toByte()
        }
    }
}
