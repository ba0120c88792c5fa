/*
 * Parcelable, Moshi-serializable goal for a sportType; goalType, goalDistance and goalTime default
 * to zero when omitted.
 */
package com.pritezo.melritec.pro.model.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SportGoal(
    val sportType: Int,
    val goalType: Int = 0,
    val goalDistance: Float = 0f,
    val goalTime: Int = 0,
) : Parcelable
