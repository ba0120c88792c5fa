package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.TimeField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One oxygen measurement as exchanged with the server.
 */
@JsonClass(generateAdapter = true)
data class OxygenItemBean(
    @TimeField val time: Date,
    val oxygen: Int
)
