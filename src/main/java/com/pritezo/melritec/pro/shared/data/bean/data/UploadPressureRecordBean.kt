package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The not yet uploaded pressure items of one day, as sent to the server.
 */
@JsonClass(generateAdapter = true)
data class UploadPressureRecordBean(
    @DateField val date: Date,
    val detail: List<PressureItemBean>
)
