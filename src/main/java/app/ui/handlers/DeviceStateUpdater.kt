/*
 * Runs one reconnect attempt for a device view model. It flags the view state as reconnecting,
 * calls connect on the manager, clears the flag, and only then sends any failure as an ErrorState.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import timber.log.Timber
import com.pritezo.melritec.pro.ui.DeviceViewModel

class DeviceStateUpdater(private val model: DeviceViewModel) {

    suspend fun update() {
        val currentState = model.state
        val currentViewState = currentState.value as DeviceViewState

        val newStateTrue = currentViewState.copy(isReconnect = true)
        model.emit(newStateTrue)

        val connectResult = runCatching {
            (model.deviceManager as DeviceManagerImpl).connect()
        }.onFailure { Timber.Forest.d(it) }

        // The state is re-read after connect, so changes emitted meanwhile are kept rather than
        // overwritten by the older snapshot.
        val finalViewState = currentState.value as DeviceViewState
        val newStateFalse = finalViewState.copy(isReconnect = false)
        model.emit(newStateFalse)

        connectResult.exceptionOrNull()?.let { error ->
            model.send(ErrorState(error))
        }
    }

}
