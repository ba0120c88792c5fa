/*
 * Wraps a 10-byte block as a blood pressure config: byte 0 holds the getDbp value, byte 1 the
 * getSbp value and byte 2 an enabled flag, and bytes 3 to 9 are not touched here. Getters return 0
 * or false when there are no bytes. The Builder writes the same offsets, and create() wraps its
 * bytes in a new config.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

class FcBloodPressureConfig(initBytes: ByteArray?) : ByteConfig(LENGTH, initBytes) {

    companion object {
        const val LENGTH = 10
    }

    fun getDbp(): Int {
        if (bytes == null) return 0
        // Masking reads the byte as unsigned: 0xB4 gives 180, not -76.
        return (bytes!![0].toInt() and 0xff)
    }

    fun getSbp(): Int {
        if (bytes == null) return 0
        return (bytes!![1].toInt() and 0xff)
    }

    fun isEnabled(): Boolean {
        return bytes != null && bytes!![2] > 0
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(LENGTH, initBytes) {

        fun create(): FcBloodPressureConfig {
            return FcBloodPressureConfig(bytes)
        }

        fun setDbp(value: Int): Builder {
            bytes!![0] = value.toByte()
            return this
        }

        fun setSbp(value: Int): Builder {
            bytes!![1] = value.toByte()
            return this
        }

        fun setEnabled(enabled: Boolean): Builder {
            bytes!![2] = if (enabled) 1 else 0
            return this
        }
    }
}
