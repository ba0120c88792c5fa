/*
 * Declares a single suspend lookup that returns game push parameters.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.game.push.GamePushParams

interface GameRepository {
    suspend fun getGamePushParams(): GamePushParams
}
