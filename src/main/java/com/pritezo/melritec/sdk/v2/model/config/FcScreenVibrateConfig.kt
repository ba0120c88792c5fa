package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Screen brightness and vibration strength.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 */
class FcScreenVibrateConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        const val MIN_LENGTH = 2
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcScreenVibrateConfig {
            return FcScreenVibrateConfig(bytes)
        }
    }
}
