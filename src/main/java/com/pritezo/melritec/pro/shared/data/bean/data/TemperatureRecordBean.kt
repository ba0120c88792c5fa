/*
 * Carries one temperature record with separate Float body and wrist averages, a modification time
 * and optional detail.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * An absent detail key leaves detail null.
 */
@JsonClass(generateAdapter = true)
data class TemperatureRecordBean(
    @DateField val date: Date,
    val avgBody: Float,
    val avgWrist: Float,
    val lastModifyTime: Long,
    val detail: List<TemperatureItemBean>? = null
)
