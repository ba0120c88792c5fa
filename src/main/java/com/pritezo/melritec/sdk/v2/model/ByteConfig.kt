/*
 * Provides the base for device settings stored as raw bytes. A config wraps an optional array that
 * is padded up to a minimum length, and its nested builder starts from its own copy of such bytes,
 * or from zeros, and edits that copy in place. Subclasses read their fields from the bytes, and
 * their builders pass the edited array to the config constructor in create(). Flags are counted
 * from the end of the array, so a flag number reaches the same bit whatever the array's length.
 * The companion holds the padding, the flag test and the clamp of a minute of the day.
 */
package com.pritezo.melritec.sdk.v2.model

import com.pritezo.melritec.sdk.util.BytesUtil
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

/**
 * A device setting kept as the raw bytes the watch exchanges. Bytes shorter than [length] are
 * padded with zeros; null bytes stay null (the device has not sent the setting), and the getters
 * of the subclasses then give their defaults.
 */
abstract class ByteConfig(
    protected val length: Int,
    initBytes: ByteArray?
) {

    /**
     * An array of length or more is kept as given, neither cut nor copied; only a shorter one is
     * replaced by a zero-padded copy.
     */
    val bytes: ByteArray? = pad(length, initBytes)

    /**
     * A copy of the bytes, or null; changing it leaves this config as it is.
     */
    fun copyBytes(): ByteArray? {
        return bytes?.copyOf()
    }

    /**
     * The bytes to send to a device described by [deviceInfo]; a copy that the caller may change.
     */
    internal open fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        // A config that never got bytes from the device sends length zeros, so every field goes
        // out as 0.
        return bytes?.copyOf() ?: ByteArray(length)
    }

    /**
     * Upper-case hex of [count] bytes from [start]; empty with no bytes.
     */
    protected fun getHexStr(start: Int, count: Int): String {
        return BytesUtil.bytes2HexStr(bytes, start, count)
    }

    /**
     * Flags are numbered from the last byte: flag 0 is bit 0 of the last byte, flag 8 bit 0 of the
     * byte before it. False with no bytes or a flag beyond them.
     */
    protected fun isFlagEnabledInternal(flag: Int): Boolean {
        val b = bytes ?: return false
        return isFlagEnabled(b, flag)
    }

    override fun toString(): String {
        return javaClass.simpleName + "(" + BytesUtil.bytes2HexStr(bytes) + ")"
    }

    /**
     * Builds a config from a copy of initial bytes, or from zeros.
     */
    abstract class ByteConfigBuilder(
        protected val length: Int,
        initBytes: ByteArray?
    ) {

        /**
         * pad may return the caller's own array, so the copy keeps the builder's edits away from
         * the source array.
         */
        protected val bytes: ByteArray = pad(length, initBytes)?.copyOf() ?: ByteArray(length)

        /**
         * Sets or clears a flag numbered as in isFlagEnabledInternal; a flag beyond the bytes is
         * ignored.
         */
        protected fun setFlagEnabledInternal(flag: Int, enabled: Boolean) {
            // Example: with 5 bytes, flag 10 gives index 5 - 1 - 1 = 3 and mask 1 shl 2, so bit 2
            // of byte 3 changes.
            val index = bytes.size - 1 - flag / 8
            // A negative flag still gives index size - 1 under integer division, so it needs its
            // own check; a flag past the first byte gives a negative index.
            if (flag < 0 || index < 0) return
            val mask = 1 shl (flag % 8)
            // The int round trip with or / and-inv changes only the masked bit and keeps the other
            // bits of the byte.
            bytes[index] = if (enabled) {
                (bytes[index].toInt() or mask).toByte()
            } else {
                (bytes[index].toInt() and mask.inv()).toByte()
            }
        }
    }

    companion object {

        /**
         * Minutes from 00:00, kept within one day (0..1439).
         */
        @JvmStatic
        fun convertTime(time: Int): Int {
            // Example: -5 gives 0, 1500 gives 1439 and 600 stays 600.
            return when {
                time < 0 -> 0
                time > 23 * 60 + 59 -> 23 * 60 + 59
                else -> time
            }
        }

        private fun pad(length: Int, initBytes: ByteArray?): ByteArray? {
            if (initBytes == null) return null
            return if (initBytes.size < length) initBytes.copyOf(length) else initBytes
        }

        private fun isFlagEnabled(bytes: ByteArray, flag: Int): Boolean {
            // This uses the builder's numbering: with 2 bytes, flag 9 reads bit 1 of byte 0.
            val index = bytes.size - 1 - flag / 8
            if (flag < 0 || index < 0) return false
            return (bytes[index].toInt() shr (flag % 8)) and 1 == 1
        }
    }
}
