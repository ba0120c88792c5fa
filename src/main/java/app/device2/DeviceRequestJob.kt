/*
 * Sends a DeviceRequest through settings.send with code 72, unless isSupported reports 260 in
 * settings.featureFlags, in which case NoneResult is passed. Either way it awaits the
 * DownloadUtils callback for that command.
 */
package app.device2

import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import features.isSupported
import commands.NoneResult
import operators.MappingOperator
import models.DeviceRequest

internal class DeviceRequestJob(
    private val holder: ConfigFeature,
    private val request: DeviceRequest
) {

    suspend fun run() {
        val settings = holder.settings
        val command = if (!isSupported(settings.featureFlags, 260)) {
            settings.send(
                72.toByte(),
                request
            )
        } else NoneResult.get()
        DownloadUtils.awaitCallback(MappingOperator(6, command))
    }
}
