package com.pritezo.melritec.pro.ui.device.settings

import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepository
import entity.StringTypedEntity
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import app.flow.ViewModelBase

class QrCodeSettingsViewModel(private val userId: Long, private val qrCodeRepository: QrCodeRepository, val deviceManager: DeviceManager) : ViewModelBase() {

    /**
     * A failure is logged and reported as null, so callers cannot tell "no code" from an error;
     * cancellation is passed on.
     */
    suspend fun fetchQrCode(type: Int): String? {
        return try {
            qrCodeRepository.queryQrCodeContent(userId, type)
        } catch (e: CancellationException) {
            throw e
        } catch (v: Throwable) {
            Timber.Forest.w(v)
            null
        }
    }

    /**
     * Errors are swallowed after logging, and callers get no signal that the upload failed;
     * cancellation is passed on.
     */
    suspend fun uploadQrCode(type: Int, path: String) {
        try {
            qrCodeRepository.saveQrCodeContent(userId, type, path)
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Throwable) {
            Timber.Forest.w(ignore)
        }
    }
}
