package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonClass

/**
 * The pay information of the asked games; games is absent when the server knows none of them.
 */
@JsonClass(generateAdapter = true)
data class GamePayInfoWrap(
    @JvmField val games: List<GamePayInfo>?
)
