package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.utils.moshi.TimeField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One pressure (stress) measurement as exchanged with the server.
 */
@JsonClass(generateAdapter = true)
data class PressureItemBean(
    @TimeField val time: Date,
    val pressure: Int
)
