package com.pritezo.melritec.pro.model.data

/**
 * The analysis report of an ECG record in one language ("CH" or "EN"), as a link.
 */
data class EcgReport(
    val language: String,
    val url: String
)
