/*
 * ECG record for Moshi: a UUID id, a time read through the TimeField qualifier, type, sample base,
 * scale and modify time, plus an optional device address, an integer detail list and report
 * strings.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.TimeField
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

@JsonClass(generateAdapter = true)
data class EcgRecordBean(
    val ecgId: UUID,
    @TimeField val time: Date,
    val type: Int,
    val sampleBase: Int,
    val scaleValue: Int,
    val lastModifyTime: Long,
    val deviceAddress: String? = null,
    val detail: List<Int>? = null,
    val reports: List<String>? = null
)
