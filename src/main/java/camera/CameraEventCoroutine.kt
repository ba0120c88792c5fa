/*
 * Turns the CAMERA messages observed on the device manager's message hub into a flow through
 * CoroutineUtils. A kind-0 CameraEventCollector collects that flow, so each message goes through
 * handleEvent, and collect suspends until the flow ends.
 */
package camera

import app.config.ConfigKey
import app.device2.DeviceManagerImpl
import app.download.CoroutineUtils
import com.pritezo.melritec.pro.ui.camera.CameraFragment

class CameraEventCoroutine(private val binding_: CameraFragment) {
    suspend fun collectEvents() {
        val collector = CameraEventCollector(binding_, 0)
        CoroutineUtils.toFlow(
            (binding_.deviceManager as DeviceManagerImpl).cameraHandler.connector.client.messageHub
                .observe(ConfigKey.CAMERA)
        )
            .collect(collector)
    }
}
