package com.pritezo.melritec.pro.shared.data.bean.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi generates the JSON adapter at build time; detail is optional and defaults to null when
 * absent.
 */
@JsonClass(generateAdapter = true)
data class OxygenRecordBean(
    val date: Date,
    val avgOxygen: Int,
    val lastModifyTime: Long,
    val detail: List<OxygenItemBean>? = null
)
