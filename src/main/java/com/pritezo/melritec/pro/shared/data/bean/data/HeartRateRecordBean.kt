/*
 * Daily heart-rate summary for Moshi, with the date read through the DateField qualifier, an
 * average rate, a modify time and optional detail items.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class HeartRateRecordBean(
    @DateField val date: Date,
    val avgHeartRate: Int,
    val lastModifyTime: Long,
    val detail: List<HeartRateItemBean>? = null
)
