package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Sedentary reminder.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 */
class FcSedentaryConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        const val MIN_LENGTH = 7
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcSedentaryConfig {
            return FcSedentaryConfig(bytes)
        }
    }
}
