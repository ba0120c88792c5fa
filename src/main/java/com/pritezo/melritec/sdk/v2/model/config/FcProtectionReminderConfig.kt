/*
 * Holds the sitting reminder as a fixed seven-byte record: an enable byte, then interval, start
 * and end as two-byte high-byte-first values. The order differs from the health monitor, which
 * puts the interval last. There is no short form, so bytes go to the base class unchanged. The
 * Builder writes and clamps each field, and the config getters read and clamp them again.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Doesn't sit still reminder
 */
class FcProtectionReminderConfig constructor(initBytes: ByteArray?) :
    ByteConfig(LENGTH, initBytes) {

    companion object {
        const val LENGTH = 7

        /**
         * Bounds the interval to 30..180, for example 15 becomes 30, 240 becomes 180 and 90 stays
         * 90.
         */
        fun clampInterval(interval: Int): Int {
            return when {
                interval < 30 -> 30
                interval > 180 -> 180
                else -> interval
            }
        }
    }

    val isEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            return bytes[0] > 0
        }

    val interval: Int
        get() {
            // With no bytes this returns 0, which is below the clamp floor of 30.
            val bytes = bytes ?: return 0
            return clampInterval((bytes[1].toInt() and 0xff) shl 8 or (bytes[2].toInt() and 0xff))
        }

    val start: Int
        get() {
            val bytes = bytes ?: return 0
            // Start sits in bytes 3 and 4, after the interval, and is clamped by clampTime when
            // read.
            return clampTime((bytes[3].toInt() and 0xff) shl 8 or (bytes[4].toInt() and 0xff))
        }

    val end: Int
        get() {
            val bytes = bytes ?: return 0
            return clampTime((bytes[5].toInt() and 0xff) shl 8 or (bytes[6].toInt() and 0xff))
        }

    class Builder(initBytes: ByteArray? = null) :
        ByteConfigBuilder(LENGTH, initBytes) {

        fun create(): FcProtectionReminderConfig {
            return FcProtectionReminderConfig(bytes)
        }

        fun setEnabled(enabled: Boolean): Builder = apply {
            bytes[0] = if (enabled) 1 else 0
        }

        fun setInterval(interval: Int): Builder = apply {
            // Clamped before storing, then written high byte first, so 90 is stored as 0x00, 0x5A.
            val interval = clampInterval(interval)
            bytes[1] = ((interval shr 8) and 0xff).toByte()
            bytes[2] = (interval and 0xff).toByte()
        }

        fun setStart(time: Int): Builder = apply {
            val start = clampTime(time)
            bytes[3] = ((start shr 8) and 0xff).toByte()
            bytes[4] = (start and 0xff).toByte()
        }

        /**
         * The end time takes the last two bytes, so all seven bytes are in use.
         */
        fun setEnd(time: Int): Builder = apply {
            val end = clampTime(time)
            bytes[5] = ((end shr 8) and 0xff).toByte()
            bytes[6] = (end and 0xff).toByte()
        }
    }
}
