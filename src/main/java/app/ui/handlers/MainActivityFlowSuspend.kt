/*
 * Forwards every connection state from deviceManagerDelegate to onConnectionStateUpdated for as
 * long as collection runs.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MainActivity

internal suspend fun MainActivity.mainActivityFlowSuspend() {
    deviceManagerDelegate.connectionState.collect { state ->
        onConnectionStateUpdated(state)
    }
}
