/*
 * Holds one user's stored sport session summary, which can be turned into a model that carries
 * detail lists.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import com.pritezo.melritec.pro.model.data.SportRecord
import java.util.Date
import java.util.UUID

data class SportRecordEntity(
    val userId: Long,
    val sportId: UUID,
    val time: Date,
    val duration: Int,
    val distance: Float,
    val calorie: Float,
    val step: Int,
    val climb: Float,
    val locationType: Int,
    val sportType: Int,
    val uploadFlag: Int,
    val gpsId: String? = null
) {
    /**
     * With no detail, the model's track and heart-rate lists are null, and userId, uploadFlag and
     * gpsId are dropped.
     */
    fun toModel(detail: SportDetailEntity? = null): SportRecord {
        return SportRecord(
            sportId, time, duration, distance, calorie, step, climb, locationType, sportType,
            detail?.latLngs, detail?.heartRates
        )
    }
}
