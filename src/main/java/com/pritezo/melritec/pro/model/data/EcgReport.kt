package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass

/**
 * The analysis report of an ECG record in one language ("CH" or "EN"), as a link.
 */
@JsonClass(generateAdapter = true)
data class EcgReport(
    val language: String,
    val url: String
)
