package com.pritezo.melritec.pro.shared.data.bean

/**
 * The pay information of the asked games; games is absent when the server knows none of them.
 */
data class GamePayInfoWrap(
    @JvmField val games: List<GamePayInfo>?
)
