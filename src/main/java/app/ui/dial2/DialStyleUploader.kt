/*
 * Turns each component's current style into one byte and sends the array for this dial to the
 * device settings feature, suspending until its callback completes.
 */
package app.ui.dial2

import app.device2.DeviceManagerImpl
import app.download.DownloadUtils
import com.pritezo.melritec.pro.model.dial.DialComponent
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentPresenter

class DialStyleUploader(
    private val styles: List<*>?,
    private val presenter: DialComponentPresenter,
    private val dialId: Int
) {
    suspend fun upload() {
        // A null style list sends null bytes, and every element must be a DialComponent or the
        // cast throws.
        val bytes = styles?.map { it as DialComponent }?.map {
            it.styleCurrent.toByte()
        }?.toByteArray()
        DownloadUtils.awaitCallback(
            (presenter.deviceManager as DeviceManagerImpl)
                .connector
                .settingsFeature
                .setDialComponentStyles(dialId, bytes)
        )
    }
}
