package com.pritezo.melritec.pro.shared.data.wh

import com.squareup.moshi.JsonClass

/**
 * Reminder settings of women health: whether the watch reminds, at what time, how many days in
 * advance, and the reminder type used in pregnancy mode.
 */
@JsonClass(generateAdapter = true)
data class WhRemindConfig(
    val remindDevice: Boolean = false,
    val remindTime: Int = 0,
    val remindAdvance: Int = 1,
    val remindType: Int = 0
)
