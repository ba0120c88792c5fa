package com.pritezo.melritec.pro.ui.settings.assist

import androidx.lifecycle.SavedStateHandle
import app.dispatch.AigcResultSource
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import assist.ErrorResult
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class AssistViewModel(
        savedStateHandle: SavedStateHandle,
        val deviceManager: DeviceManager
) : AigcResultSource<ErrorResult>(ErrorResult(), savedStateHandle) {

    /**
     * The UI item: the watch's UI description into asyncUiInfo.
     */
    fun requestUiInfo() {
        execute({ deviceManager.settingsFeature.requestUiInfo().await() }) { copy(asyncUiInfo = it) }
    }

    /**
     * The sleep raw item: the watch's raw sleep data into asyncSleepRaw.
     */
    fun requestSleepRaw() {
        execute({ productionFeature().requestSleepRaw().await() }) { copy(asyncSleepRaw = it) }
    }

    /**
     * The assist info item: the watch's auxiliary (production) information into asyncAssistInfo.
     */
    fun requestAssistInfo() {
        execute({ productionFeature().requestAssistInfo().await() }) { copy(asyncAssistInfo = it) }
    }

    /**
     * The GPS time item: the device's EPO validity and last update times into asyncGpsTime.
     */
    fun requestGpsTime() {
        execute({ deviceManager.settingsFeature.requestGpsHotStartTimeInfo().await() }) { copy(asyncGpsTime = it) }
    }

    private fun productionFeature() = requireNotNull((deviceManager as DeviceManagerImpl).connector.productionFeature())

    /**
     * Requests a forced EPO refresh and waits for its callback; any exception is only logged,
     * never rethrown.
     */
    suspend fun setAssistEnabled() {
        try {
            deviceManager.settingsFeature.updateGpsHotStart(true).await()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Tells the watch that its EPO data has expired (the command 0x02/0xB5 with 1 of the older
     * form), so the next hot start update sends it anew; a failure is only logged.
     */
    suspend fun resetEpo() {
        try {
            deviceManager.settingsFeature.setGpsEpoUpgradeMode(true).await()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
