/*
 * Declares the women health settings and period records of the signed-in user. flowCurrent is a
 * StateFlow, so its value can be read without suspending, and it holds null while there is nothing
 * to show. All other reads and writes suspend, except clearCache.
 */
package com.pritezo.melritec.pro.shared.data.wh

import health.cycle.MenstruationResult
import health.cycle.WomenHealthConfig
import com.pritezo.melritec.sdk.v2.model.config.FcWomenHealthConfig
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's women health settings and period records.
 */
interface WomenHealthRepository {

    /**
     * The current settings, or null while the feature is off or nobody is signed in.
     */
    val flowCurrent: StateFlow<WomenHealthConfig?>

    suspend fun setWomenHealthEnabled(enabled: Boolean)

    suspend fun isWomenHealthEnabled(): Boolean

    /**
     * Returns a config for any mode, never null, unlike flowCurrent.
     */
    suspend fun getConfigByMode(mode: Int): WomenHealthConfig

    suspend fun setConfig(config: WomenHealthConfig)

    fun clearCache()

    /**
     * Adds (or removes) select as the end of a period.
     */
    suspend fun changeMenstruationEndDate(calendar: Calendar, select: Date, addOrDelete: Boolean)

    suspend fun getMenstruationResult(calendar: Calendar, select: Date): MenstruationResult?

    suspend fun getConfigForDevice(config: WomenHealthConfig): FcWomenHealthConfig?
}
