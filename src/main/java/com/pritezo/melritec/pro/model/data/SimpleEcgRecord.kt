package com.pritezo.melritec.pro.model.data

import com.pritezo.melritec.pro.model.utils.moshi.TimeField
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * An ECG record in a list, without its samples.
 */
@JsonClass(generateAdapter = true)
data class SimpleEcgRecord(
    val ecgId: UUID,
    @TimeField val time: Date
)
