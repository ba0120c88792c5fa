/*
 * Carries one oxygen record: its date, average value, modification time and optional per-item
 * detail.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * An absent detail key leaves detail null, while the other keys are required.
 */
@JsonClass(generateAdapter = true)
data class OxygenRecordBean(
    @DateField val date: Date,
    val avgOxygen: Int,
    val lastModifyTime: Long,
    val detail: List<OxygenItemBean>? = null
)
