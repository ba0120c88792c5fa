/*
 * Holds the heart rate alarm as four single bytes: static enable, static threshold, dynamic enable
 * and dynamic threshold. The Builder fills these bytes and create wraps them in a config, whose
 * getters read them back.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Heart rate's alarm config.
 *
 * ThresholdValue range: 0~255.
 */
class FcHeartRateAlarmConfig constructor(initBytes: ByteArray?) :
    ByteConfig(LENGTH, initBytes) {

    companion object {
        const val LENGTH = 4
    }

    val isStaticEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            // Bytes are signed, so a stored 0x80 or above reads as disabled.
            return bytes[0] > 0
        }

    val staticValue: Int
        get() {
            val bytes = bytes ?: return 0
            // Masking reads the byte as unsigned, so 0xC8 gives 200 and not -56.
            return (bytes[1].toInt() and 0xff)
        }

    val isDynamicEnabled: Boolean
        get() {
            val bytes = bytes ?: return false
            return bytes[2] > 0
        }

    val dynamicValue: Int
        get() {
            val bytes = bytes ?: return 0
            return (bytes[3].toInt() and 0xff)
        }

    class Builder(initBytes: ByteArray? = null) :
        ByteConfigBuilder(LENGTH, initBytes) {

        fun create(): FcHeartRateAlarmConfig {
            return FcHeartRateAlarmConfig(bytes)
        }

        fun setStaticEnabled(enabled: Boolean): Builder = apply {
            bytes[0] = if (enabled) 1 else 0
        }

        fun setStaticValue(value: Int): Builder = apply {
            // toByte keeps only the low eight bits, so 300 (0x12C) is stored as 44.
            bytes[1] = value.toByte()
        }

        fun setDynamicEnabled(enabled: Boolean): Builder = apply {
            bytes[2] = if (enabled) 1 else 0
        }

        fun setDynamicValue(value: Int): Builder = apply {
            // The value is not range checked, so values outside 0..255 wrap the same way.
            bytes[3] = value.toByte()
        }
    }
}
