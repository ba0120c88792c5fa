/*
 * Wraps a 6-byte DND block: byte 0 is the all-day flag, byte 1 the period flag, bytes 2-3 the
 * start and bytes 4-5 the end, each time stored high byte first. Getters return 0 or false without
 * bytes.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

class FcDNDConfig(initBytes: ByteArray?) : ByteConfig(LENGTH, initBytes) {

    companion object {
        const val LENGTH = 6
    }

    fun getStart(): Int {
        if (bytes == null) return 0
        // High byte first: bytes 0x01 and 0x2C combine to 300, which then goes through
        // ByteConfig.convertTime before being returned.
        val time = ((bytes!![2].toInt() and 0xFF) shl 8) or (bytes!![3].toInt() and 0xFF)
        return ByteConfig.convertTime(time)
    }

    fun getEnd(): Int {
        if (bytes == null) return 0
        val time = ((bytes!![4].toInt() and 0xFF) shl 8) or (bytes!![5].toInt() and 0xFF)
        return ByteConfig.convertTime(time)
    }

    fun isEnabledAllDay(): Boolean {
        return bytes != null && bytes!![0] > 0
    }

    fun isEnabledPeriodTime(): Boolean {
        return bytes != null && bytes!![1] > 0
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(LENGTH, initBytes) {

        fun create(): FcDNDConfig {
            return FcDNDConfig(bytes)
        }

        /**
         * @param enabled True for all day
         */
        fun setEnableAllDay(enabled: Boolean): Builder {
            bytes!![0] = if (enabled) 1 else 0
            return this
        }

        /**
         * @param enabled Enable or disable period time
         */
        fun setEnabledPeriodTime(enabled: Boolean): Builder {
            bytes!![1] = if (enabled) 1 else 0
            return this
        }

        fun setStart(time: Int): Builder {
            // The input also passes through convertTime before storing, so the same function runs
            // on both read and write.
            val hhmm = ByteConfig.convertTime(time)
            bytes!![2] = ((hhmm shr 8) and 0xFF).toByte()
            bytes!![3] = (hhmm and 0xFF).toByte()
            return this
        }

        fun setEnd(time: Int): Builder {
            // Same split as setStart, into bytes 4 and 5; only the low 16 bits of the converted
            // value survive the two bytes.
            val hhmm = ByteConfig.convertTime(time)
            bytes!![4] = ((hhmm shr 8) and 0xFF).toByte()
            bytes!![5] = (hhmm and 0xFF).toByte()
            return this
        }
    }
}
