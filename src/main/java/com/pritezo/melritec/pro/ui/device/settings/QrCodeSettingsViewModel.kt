package com.pritezo.melritec.pro.ui.device.settings

import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepository
import entity.StringTypedEntity
import timber.log.Timber
import app.flow.ViewModelBase

class QrCodeSettingsViewModel(private val userId: Long, private val qrCodeRepository: QrCodeRepository, val deviceManager: DeviceManager) : ViewModelBase() {

    /**
     * Any failure, including cancellation, is logged and reported as null, so callers cannot tell
     * "no code" from an error.
     */
    suspend fun fetchQrCode(type: Int): String? {
        return try {
            qrCodeRepository.queryQrCodeContent(userId, type)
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
            qrCodeRepository.saveQrCodeContent(userId, type, path)
        } catch (ignore: Throwable) {
            Timber.Forest.w(ignore)
        }
    }
}
