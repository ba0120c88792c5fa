/*
 * Holds one pressure record with its date, average pressure, modification time and optional detail
 * items.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * If JSON omits detail it stays null; the other keys must be present.
 */
@JsonClass(generateAdapter = true)
data class PressureRecordBean(
    @DateField val date: Date,
    val avgPressure: Int,
    val lastModifyTime: Long,
    val detail: List<PressureItemBean>? = null
)
