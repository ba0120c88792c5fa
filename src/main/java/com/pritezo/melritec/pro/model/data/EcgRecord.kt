package com.pritezo.melritec.pro.model.data

import java.util.Date
import java.util.UUID

/**
 * One ECG measurement with its samples; the samples are scaled by scaleValue and taken at
 * sampleBase Hz.
 */
data class EcgRecord(
    val ecgId: UUID,
    val time: Date,
    val type: Int,
    val sampleBase: Int,
    val scaleValue: Int,
    val deviceAddress: String?,
    val detail: List<Int>?,
    val reports: List<EcgReport>?
)
