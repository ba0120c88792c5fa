package com.pritezo.melritec.pro.model.game.push

import com.squareup.moshi.JsonClass

/**
 * A game from the server; name and description come in the language asked for ("cn" or "en").
 */
@JsonClass(generateAdapter = true)
data class GamePacket(
    val type: Int,
    val name: String,
    val description: String? = null,
    val downloadCount: Int = 0,
    /** Icon of the game. */
    val imgUrl: String? = null,
    val gameSkins: List<GameSkin>? = null,
)
