package com.pritezo.melritec.pro.shared.data.bean.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * detail may be missing; avgHeartRate and lastModifyTime are required.
 */
@JsonClass(generateAdapter = true)
data class HeartRateRecordBean(
    val date: Date,
    val avgHeartRate: Int,
    val lastModifyTime: Long,
    val detail: List<HeartRateItemBean>? = null
)
