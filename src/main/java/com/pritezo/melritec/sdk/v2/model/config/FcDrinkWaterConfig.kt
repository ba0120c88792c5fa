/*
 * Stores the drink-water reminder in a fixed byte layout: byte 0 is on/off, bytes 1-2 the
 * interval, 3-4 the start and 5-6 the end, each a big-endian 16-bit number. The Builder writes
 * these slots through its setters, and create() wraps its bytes in a new config whose getters read
 * the same slots and clamp them again. Bytes 7 and 8 belong to the 9-byte minimum but are not
 * touched here.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Drink Water Reminder
 */
class FcDrinkWaterConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    val isEnabled: Boolean
        get() {
            val b = bytes ?: return false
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
            // Joins the high and low bytes as unsigned values: b[3]=0x01 and b[4]=0xE0 give 480,
            // which is 08:00. A null array returns 0 without clamping.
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
            return clampInterval(hs shl 8 or ls)
        }

    internal class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcDrinkWaterConfig {
            return FcDrinkWaterConfig(bytes)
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
            // The value is clamped before it is split, so the stored value is already in range and
            // reads back unchanged.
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
            bytes!![1] = (clamped shr 8 and 0xFF).toByte()
            bytes!![2] = (clamped and 0xFF).toByte()
            return this
        }
    }

    companion object {

        const val MIN_LENGTH = 9

        /**
         * Limits the interval to 30..180 minutes: 15 becomes 30, 240 becomes 180, and 90 stays 90.
         * Both the getter and the setter use it.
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
