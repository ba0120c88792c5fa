package com.pritezo.melritec.pro.shared.data.bean.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi-generated adapter; detail defaults to null when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class PressureRecordBean(
    val date: Date,
    val avgPressure: Int,
    val lastModifyTime: Long,
    val detail: List<PressureItemBean>? = null
)
