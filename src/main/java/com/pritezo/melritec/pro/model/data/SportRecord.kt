/*
 * Describes one sport session read from JSON. Its time is read through the TimeField qualifier,
 * and the track and heart-rate lists default to null when absent.
 */
package com.pritezo.melritec.pro.model.data

import com.pritezo.melritec.pro.model.utils.moshi.TimeField
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * One sport session; the track and heart-rate lists are null until the detail is loaded.
 */
@JsonClass(generateAdapter = true)
data class SportRecord(
    val sportId: UUID,
    @TimeField val time: Date,
    val duration: Int,
    val distance: Float,
    val calorie: Float,
    val step: Int,
    val climb: Float,
    val locationType: Int,
    val sportType: Int,
    val latLngs: List<SportLatLng>? = null,
    val heartRates: List<SportHeartRate>? = null
) {
    companion object {
        /**
         * The key under which the goal of a sport type is kept; each sport type has a goal of its
         * own.
         */
        @JvmStatic
        fun getSportMask(sportType: Int): Int {
            // The key is the sport type itself; e.g. sport type 3 keeps its goal under key 3, so
            // no two types share a goal.
            return sportType
        }
    }
}
