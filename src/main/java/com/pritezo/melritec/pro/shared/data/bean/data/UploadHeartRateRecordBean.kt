package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The not yet uploaded heartrate items of one day, as sent to the server.
 */
@JsonClass(generateAdapter = true)
data class UploadHeartRateRecordBean(
    @DateField val date: Date,
    val items: List<HeartRateItemBean>
)
