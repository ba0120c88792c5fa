package com.pritezo.melritec.pro.shared.data.wh

import java.util.Date

/**
 * Cycle settings of women health: cycle length and period length in days, and the first day of
 * the latest period.
 */
data class WhMenstruationConfig(
    val cycle: Int = 28,
    val duration: Int = 7,
    val latest: Date = Date()
)
