package com.pritezo.melritec.pro.ui.device.settings

import app.device2.DeviceManager
import device.DeviceSession
import entity.StringTypedEntity
import timber.log.Timber
import app.flow.ViewModelBase

class QrCodeSettingsViewModel(private val deviceId: Long, private val deviceSession: DeviceSession, private val deviceManager: DeviceManager) : ViewModelBase() {

    /**
     * Any failure, including cancellation, is logged and reported as null, so callers cannot tell
     * "no code" from an error.
     */
    suspend fun fetchQrCode(type: Int): String? {
        return try {
            deviceSession.repository.getQrCode(deviceId, type)
        } catch (v: Throwable) {
            Timber.Forest.w(v)
            null
        }
    }

    /**
     * Errors are swallowed after logging, and callers get no signal that the upload failed.
     */
    suspend fun uploadQrCode(type: Int, path: String) {
        try {
            deviceSession.repository.setQrCode(StringTypedEntity(type, deviceId, path))
        } catch (ignore: Throwable) {
            Timber.Forest.w(ignore)
        }
    }
}
