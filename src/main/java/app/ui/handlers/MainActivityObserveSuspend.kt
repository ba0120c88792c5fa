/*
 * Reduces each connection state to its isConnected flag and passes that boolean to
 * onConnectionChanged.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MainActivity
import kotlinx.coroutines.flow.map

internal suspend fun MainActivity.mainActivityObserveSuspend() {
    deviceManagerDelegate.connectionState
        .map { state -> state.isConnected }
        .collect { connected ->
            onConnectionChanged(connected)
        }
}
