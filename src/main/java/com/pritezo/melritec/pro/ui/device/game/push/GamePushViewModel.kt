/*
 * View model that loads the game push parameters from the repository and exposes them as async
 * state, reloading every time the device reports a connection.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import androidx.lifecycle.viewModelScope
import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.game.push.GamePushParams
import com.pritezo.melritec.pro.shared.data.device.GameRepository
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shared by the game push screens: the games the server offers for the watch, those it holds and
 * its game spaces, loaded each time the watch connects.
 */
@HiltViewModel
class GamePushViewModel @Inject constructor(
    val deviceManager: DeviceManager,
    private val gameRepository: GameRepository,
) : AsyncViewModel<GamePushParams>() {

    /**
     * Collects for the whole life of the view model; a disconnect leaves the last loaded state in
     * place rather than clearing it.
     */
    init {
        viewModelScope.launch {
            deviceManager.flowStateConnected().collect { connected ->
                if (connected) {
                    refresh()
                }
            }
        }
    }

    /**
     * Loads the game push parameters again.
     */
    fun refresh() {
        // launchAction drives the async state that both list pages render as loading, failure or
        // success.
        launchAction {
            gameRepository.getGamePushParams()
        }
    }
}
