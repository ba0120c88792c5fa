package com.pritezo.melritec.pro.shared.data.wh

import com.pritezo.melritec.pro.model.utils.moshi.DateField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Cycle settings of women health: cycle length and period length in days, and the first day of
 * the latest period.
 */
@JsonClass(generateAdapter = true)
data class WhMenstruationConfig(
    val cycle: Int = 28,
    val duration: Int = 7,
    @DateField val latest: Date = Date()
)
