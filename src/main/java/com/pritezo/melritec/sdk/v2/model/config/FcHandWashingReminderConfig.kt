/*
 * Stores the hand-washing reminder in exactly the 7-byte minimum: byte 0 on/off, bytes 1-2
 * interval, 3-4 start and 5-6 end, each a big-endian 16-bit value. The internal Builder fills
 * these slots with clamped values, and create() passes its bytes to a new config. That config's
 * getters decode and clamp the same slots again, so both sides must keep the offsets in step.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Set the hand-washing reminder
 */
class FcHandWashingReminderConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    val isEnabled: Boolean
        get() {
            val b = bytes ?: return false
            // Any positive byte counts as enabled; the builder writes 1 or 0.
            return b[0].toInt() > 0
        }

    /**
     * Minutes from 00:00
     */
    val start: Int
        get() {
            val b = bytes ?: return 0
            val hs = b[3].toInt() and 0xFF
            val ls = b[4].toInt() and 0xFF
            // A null array gives 0 for start and end without passing through clampTime.
            return clampTime(hs shl 8 or ls)
        }

    /**
     * Minutes from 00:00
     */
    val end: Int
        get() {
            val b = bytes ?: return 0
            val hs = b[5].toInt() and 0xFF
            val ls = b[6].toInt() and 0xFF
            return clampTime(hs shl 8 or ls)
        }

    /**
     * interval between reminders
     */
    val interval: Int
        get() {
            val b = bytes ?: return 0
            val hs = b[1].toInt() and 0xFF
            val ls = b[2].toInt() and 0xFF
            // b[1]=0x00 and b[2]=0x3C give 60 minutes; a stored 0x0000 reads back as 30 after
            // clampInterval.
            return clampInterval(hs shl 8 or ls)
        }

    internal class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcHandWashingReminderConfig {
            return FcHandWashingReminderConfig(bytes)
        }

        fun setEnabled(enabled: Boolean): Builder {
            bytes!![0] = if (enabled) 1 else 0
            return this
        }

        /**
         * @param time Minutes from 00:00
         */
        fun setStart(time: Int): Builder {
            val clamped = clampTime(time)
            bytes!![3] = (clamped shr 8 and 0xFF).toByte()
            bytes!![4] = (clamped and 0xFF).toByte()
            return this
        }

        /**
         * @param time Minutes from 00:00
         */
        fun setEnd(time: Int): Builder {
            val clamped = clampTime(time)
            bytes!![5] = (clamped shr 8 and 0xFF).toByte()
            bytes!![6] = (clamped and 0xFF).toByte()
            return this
        }

        /**
         * @param interval reminder interval in minutes
         */
        fun setInterval(interval: Int): Builder {
            val clamped = clampInterval(interval)
            // The high byte goes first, the order the interval getter reassembles.
            bytes!![1] = (clamped shr 8 and 0xFF).toByte()
            bytes!![2] = (clamped and 0xFF).toByte()
            return this
        }
    }

    companion object {
        const val MIN_LENGTH = 7
        /**
         * The bounds are 30 and 180 minutes: 10 gives 30, 200 gives 180, and anything in between
         * passes through.
         */
        fun clampInterval(interval: Int): Int {
            when {
                (interval < 30) -> {
                    return 30
                }
                (interval > 180) -> {
                    return 180
                }
                else -> {
                    return interval
                }
            }
        }
    }
}
