/*
 * Packs and unpacks integers in either byte order and renders bytes as hex. Each byte is masked to
 * 0..255, so negative bytes never leak sign bits into the result.
 */
package com.pritezo.melritec.sdk.util

/**
 * Conversions between byte arrays and numbers or hex text.
 */
object BytesUtil {

    /**
     * Reads [length] bytes (at most 4) from [offset] as an unsigned number, little-endian when
     * [littleEndian] is true.
     */
    @JvmStatic
    fun bytes2Int(bytes: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        var value = 0
        for (i in 0 until length) {
            // Without the mask, byte 0x80 would widen to -128 and set every high bit.
            val b = bytes[offset + i].toInt() and 0xFF
            value = if (littleEndian) {
                // Bytes 0x34 0x12 give 0x1234 little-endian and 0x3412 big-endian.
                value or (b shl (8 * i))
            } else {
                (value shl 8) or b
            }
        }
        return value
    }

    /**
     * Reads the whole array (at most 8 bytes) as an unsigned number.
     */
    @JvmStatic
    fun bytes2Long(bytes: ByteArray, littleEndian: Boolean): Long {
        var value = 0L
        for (i in bytes.indices) {
            val b = bytes[i].toLong() and 0xFF
            value = if (littleEndian) {
                value or (b shl (8 * i))
            } else {
                (value shl 8) or b
            }
        }
        return value
    }

    /**
     * The four bytes of [value], little-endian when [littleEndian] is true.
     */
    @JvmStatic
    fun int2Bytes(value: Int, littleEndian: Boolean): ByteArray {
        val bytes = ByteArray(4)
        for (i in 0 until 4) {
            // toByte keeps the low eight bits; big-endian fills the array from the end.
            val b = (value shr (8 * i)).toByte()
            if (littleEndian) {
                bytes[i] = b
            } else {
                bytes[3 - i] = b
            }
        }
        return bytes
    }

    @JvmStatic
    fun bytes2HexStr(bytes: ByteArray?): String {
        // Null gives an empty string, as it does in the ranged form.
        if (bytes == null) return ""
        return bytes2HexStr(bytes, 0, bytes.size)
    }

    /**
     * Upper-case hex of [length] bytes from [offset], without separators.
     */
    @JvmStatic
    fun bytes2HexStr(bytes: ByteArray?, offset: Int, length: Int): String {
        if (bytes == null) return ""
        // A range running past the array is cut at its end, so offset 2 with length 10 on a 4-byte
        // array prints 2 bytes.
        val end = minOf(bytes.size, offset + length)
        val builder = StringBuilder()
        for (i in offset until end) {
            builder.append(String.format("%02X", bytes[i].toInt() and 0xFF))
        }
        return builder.toString()
    }
}
