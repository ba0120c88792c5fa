package com.pritezo.melritec.pro.shared.data.bean.data

import java.util.Date

/**
 * One pressure (stress) measurement as exchanged with the server.
 */
data class PressureItemBean(
    val time: Date,
    val pressure: Int
)
