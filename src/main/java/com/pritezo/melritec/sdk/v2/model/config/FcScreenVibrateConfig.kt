/*
 * Describes the screen and vibration setting as a row of choice blocks at the fixed offsets listed
 * in the companion. The builder changes only the chosen index at an offset. The option counts and
 * the options stay as the device sent them, so the builder should start from the device's bytes.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.ByteConfig.ByteConfigBuilder

/**
 * Screen brightness and vibration strength.
 * The bytes are kept as the device sent them, padded to at least MIN_LENGTH.
 *
 * Each setting is a choice ([config.ChoiceIntConfig]) at its offset: the chosen index, the number
 * of options, then the options.
 */
class FcScreenVibrateConfig(initBytes: ByteArray?) : ByteConfig(MIN_LENGTH, initBytes) {

    companion object {
        const val MIN_LENGTH = 2

        /**
         * Each block starts with two bytes, the chosen index and the option count, before its
         * options.
         */
        const val CHOICE_HEADER_SIZE = 2
        const val BRIGHT_DURATION = 0
        const val TURN_WRIST_BRIGHT_DURATION = 7
        const val BRIGHTNESS = 24
        const val VIBRATE = 31

        // In no file: the block between the turn-wrist (7) and brightness (24) choices, past a
        // block as long as the others (7 bytes).
        const val LONG_TIME_BRIGHT_DURATION = 14
    }

    class Builder(initBytes: ByteArray? = null) : ByteConfigBuilder(MIN_LENGTH, initBytes) {

        fun create(): FcScreenVibrateConfig {
            return FcScreenVibrateConfig(bytes)
        }

        /**
         * Chooses the option at [index] of the setting at [offset]; a setting the bytes do not hold
         * is left as it is.
         */
        fun setChoice(offset: Int, index: Int): Builder = apply {
            // With only the two minimum bytes, every offset past 1 is skipped. Choosing brightness
            // (24) or vibration (31) therefore needs full device bytes passed to the builder.
            if (offset < bytes.size) bytes[offset] = index.toByte()
        }
    }
}
