/*
 * Tests, sets and clears bits, either in an Int by mask or in a byte-array bitmap by bit number.
 */
package com.pritezo.melritec.sdk.util

/**
 * Bit flag helpers. The Int forms take the flag as a bit mask; the ByteArray form takes the index
 * of a bit, counted from bit 0 of the byte at offset.
 */
object FlagUtil {

    @JvmStatic
    fun isFlagEnabled(value: Int, flag: Int): Boolean {
        // Infix and binds tighter than !=, so this reads (value and flag) != 0: true when any bit
        // of flag is set.
        return value and flag != 0
    }

    @JvmStatic
    fun addFlag(value: Int, flag: Int): Int {
        return value or flag
    }

    @JvmStatic
    fun clearFlag(value: Int, flag: Int): Int {
        return value and flag.inv()
    }

    /**
     * Replaces the bits selected by mask with those of flag, keeping all others.
     */
    @JvmStatic
    fun setFlag(value: Int, flag: Int, mask: Int): Int {
        // Value 0b1010, flag 0b0101 and mask 0b0011 give 0b1000 or 0b0001, which is 0b1001.
        return (value and mask.inv()) or (flag and mask)
    }

    /**
     * Bit [index] of the bitmap ending at [offset]: byte offset - index / 8, bit index % 8 (flags
     * are numbered from the last byte, as in the device info's basic and extended flags).
     * An index beyond the array reads as false.
     */
    @JvmStatic
    fun isFlagEnabled(bytes: ByteArray, offset: Int, index: Int): Boolean {
        if (index < 0) return false
        // Offset 7 with index 10 gives byte 6, bit 2.
        val position = offset - index / 8
        if (position < 0 || position >= bytes.size) return false
        // Sign extension from shr does no harm, because only the lowest bit is kept.
        return (bytes[position].toInt() shr (index % 8)) and 1 == 1
    }
}
