package com.pritezo.melritec.pro.shared.data.bean.data

import java.util.Date

/**
 * One oxygen measurement as exchanged with the server.
 */
data class OxygenItemBean(
    val time: Date,
    val oxygen: Int
)
