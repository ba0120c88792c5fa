package com.pritezo.melritec.sdk.v2.model.settings

import com.pritezo.melritec.sdk.util.FlagUtil
import kotlin.annotation.AnnotationRetention

/**
 *
 * Flag type for repeat
 */
@Retention(AnnotationRetention.BINARY)
annotation class FcRepeatFlag {
    companion object {
        /**
         * Each day is one bit, so several days combine with or into one Int; using bits 0 to 6
         * keeps every combination positive.
         */
        const val MON = 1 shl 0
        const val TUE = 1 shl 1
        const val WED = 1 shl 2
        const val THU = 1 shl 3
        const val FRI = 1 shl 4
        const val SAT = 1 shl 5
        const val SUN = 1 shl 6

        /**
         * Whether the [repeat] of the flag is set。
         * @param flag Flag type of repeat,like [MON] [TUE] and so on.
         */
        fun isRepeatEnabled(@FcRepeatFlag repeat: Int, @FcRepeatFlag flag: Int): Boolean {
            // Infix and binds tighter than >, so this reads (repeat and flag) > 0; with a
            // multi-day flag, any shared day yields true.
            return repeat and flag > 0
        }

        /**
         * Whether the [repeat] of the flag is set。
         * @param index The index of conversion value of [MON] [TUE] and so on.
         */
        fun isRepeatEnabledIndex(@FcRepeatFlag repeat: Int, index: Int): Boolean {
            // Index 0 is MON through 6 for SUN; any other index throws
            // ArrayIndexOutOfBoundsException.
            val flags = intArrayOf(MON, TUE, WED, THU, FRI, SAT, SUN)
            return repeat and flags[index] > 0
        }

        /**
         * Set whether the [repeat] of the flag is set。
         * @param flag Flag type of repeat,like [MON] [TUE] and so on.
         */
        @FcRepeatFlag
        fun setRepeatEnabled(
            @FcRepeatFlag repeat: Int,
            @FcRepeatFlag flag: Int,
            enabled: Boolean
        ): Int {
            // Enabled passes flag as the value under mask flag; disabled passes 0 under the same
            // mask.
            return if (enabled) {
                FlagUtil.setFlag(repeat, flag, flag)
            } else {
                FlagUtil.setFlag(repeat, 0, flag)
            }
        }

        /**
         * Set whether the [repeat] of the flag is set。
         * @param index The index of conversion value of [MON] [TUE] and so on.
         */
        @FcRepeatFlag
        fun setRepeatEnabledIndex(@FcRepeatFlag repeat: Int, index: Int, enabled: Boolean): Int {
            // Same index order as isRepeatEnabledIndex; an index outside 0 to 6 throws before any
            // flag changes.
            val flags = intArrayOf(MON, TUE, WED, THU, FRI, SAT, SUN)
            return if (enabled) {
                val flag = flags[index]
                FlagUtil.setFlag(repeat, flag, flag)
            } else {
                FlagUtil.setFlag(repeat, 0, flags[index])
            }
        }
    }
}
