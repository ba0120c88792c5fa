/*
 * Daily blood-pressure summary for Moshi, with the date read through the DateField qualifier,
 * average systolic and diastolic values, a modify time and optional detail items.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BloodPressureRecordBean(
    @DateField val date: Date,
    val avgSbp: Int,//收缩压
    val avgDbp: Int,//舒张压
    val lastModifyTime: Long,
    val detail: List<BloodPressureItemBean>? = null,
)
