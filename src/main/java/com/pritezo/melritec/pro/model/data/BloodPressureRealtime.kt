/*
 * Moshi-serializable reading holding a time with avgSbp and avgDbp values, and privateModel
 * defaulting to false.
 */
package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BloodPressureRealtime(
    val time: Date,
    val avgSbp: Int,
    val avgDbp: Int,
    val privateModel: Boolean = false
)
