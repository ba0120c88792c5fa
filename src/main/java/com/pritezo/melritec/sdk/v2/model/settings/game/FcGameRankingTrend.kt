package com.pritezo.melritec.sdk.v2.model.settings.game

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Represent the combination of ranking and trend value.
 */
data class FcGameRankingTrend(
    val gameType: Int,
    /**
     * Represents the current ranking.
     */
    val ranking: Int,
    /**
     * Represents the trend of the ranking.
     * One of the values of:
     * [FcGameRankingTrend.Trend.DOWN]
     * [FcGameRankingTrend.Trend.UNCHANGED]
     * [FcGameRankingTrend.Trend.UP]
     */
    @Trend val trend: Int
) {

    /**
     * Lint checks that trend is one of these constants. BINARY retention keeps the annotation in
     * class files for tooling, not for reflection at runtime.
     */
    @IntDef(Trend.DOWN, Trend.UNCHANGED, Trend.UP)
    @Retention(AnnotationRetention.BINARY)
    annotation class Trend {
        companion object {
            /**
             * These values are ordered, so DOWN < UNCHANGED < UP holds for comparisons.
             */
            const val DOWN = 0
            const val UNCHANGED = 1
            const val UP = 2
        }
    }
}
