/*
 * Wraps a list of GaltaBexHealthData records with an integer analysisType for Moshi JSON
 * conversion.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are required on decode.
 */
@JsonClass(generateAdapter = true)
data class GaltaBexHealthAnalyzeBean(
        @Json(name = "analysisType")
        val analysisType: Int,
        @Json(name = "data")
        val data: List<GaltaBexHealthData>
)
