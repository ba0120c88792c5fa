package com.pritezo.melritec.pro.model.game.push

/**
 * All games the server offers for the device, those of them the device holds now, and the
 * device's game spaces a game can be pushed into.
 */
data class GamePushParams(
    val remoteGamePackets: List<GamePacket>,
    val localGamePackets: List<GamePacket>,
    val pushableSpaceSkins: ArrayList<GameSpaceSkin>,
)
