package com.pritezo.melritec.pro.ui.settings.assist

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import app.dispatch.AigcResultSource
import command.CommandFactory2
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import kotlinx.coroutines.CoroutineScope
import logging.FloatHandler
import state.ErrorResult
import app.download.DownloadUtils

class AssistViewModel(
        savedStateHandle: SavedStateHandle,
        private val deviceManager: DeviceManager
) : AigcResultSource(ErrorResult(), savedStateHandle) {

    /**
     * Requests a forced EPO refresh and waits for its callback; any exception is only logged,
     * never rethrown.
     */
    suspend fun setAssistEnabled() {
        try {
            val assistSDK = (deviceManager as DeviceManagerImpl).connector.epoManager.refresh(true)
            DownloadUtils.awaitCallback(assistSDK)
        } catch (e: Exception) {
            FloatHandler.logger.log(e)
        }
    }

    /**
     * Stops after a failed send, so the stored "epo2_" value is only reset to zero once the
     * command completed.
     */
    suspend fun resetEpo() {
        try {
            DownloadUtils.awaitCallback(
                    CommandFactory2.sendCommand(
                            2.toByte(),
                            (-75).toByte(),
                            byteArrayOf(1),
                            (deviceManager as DeviceManagerImpl).connector.epoManager.epoConfig.sender
                    )
            )
        } catch (e: Exception) {
            FloatHandler.logger.log(e)
            return
        }
        // A failure clearing the stored value is logged and swallowed, leaving the sent command in
        // effect.
        try {
            ((deviceManager as DeviceManagerImpl).connector.epoManager.epoConfig.prefs.let { sp ->
                sp.edit { putLong("epo2_", 0L) }
            })
        } catch (e: Exception) {
            FloatHandler.logger.log(e)
        }
    }
}
