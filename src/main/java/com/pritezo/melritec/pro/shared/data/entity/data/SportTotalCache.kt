package com.pritezo.melritec.pro.shared.data.entity.data

import com.squareup.moshi.JsonClass

/**
 * The sport totals last fetched for the user, with their sync state (see SyncableData: dirty 0
 * synced, 1 to be refreshed).
 */
@JsonClass(generateAdapter = true)
data class SportTotalCache(
    @JvmField val count: Int = 0,
    @JvmField val distance: Float = 0f,
    @JvmField val calorie: Float = 0f,
    @JvmField val step: Int = 0,
    @JvmField val duration: Int = 0,
    @JvmField val dirty: Int,
    @JvmField val syncSuccessTime: Long
)
