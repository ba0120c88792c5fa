package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Blood pressure alarm.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 */
class FcBloodPressureAlarmConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        const val MIN_LENGTH = 5
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcBloodPressureAlarmConfig {
            return FcBloodPressureAlarmConfig(bytes)
        }
    }
}
