/*
 * Builds a six-byte payload from a MeasurementStatus and sends it through DownloadUtils, or passes
 * NoneResult when isSupported reports 569 in the feature flags.
 */
package app.device2

import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import features.isSupported
import packets.CommandFactory2
import commands.NoneResult
import operators.MappingOperator
import models.MeasurementStatus

internal class DeviceConfigRequestJob(
    private val holder: ConfigFeature,
    private val config: MeasurementStatus
) {

    suspend fun run() {
        val settings = holder.settings
        val command = if (!isSupported(settings.featureFlags, 569)) {
            val dataBytes = ByteArray(6)
            // Bytes 0 and 5 carry the enabled and repeat flags as 1 or 0.
            dataBytes[0] = if (config.enabled) 1 else 0
            val startSecondOfDay = config.start
            // Start and end are packed big-endian into two bytes each, so only their low 16 bits
            // are kept. For example, a start of 28800 (0x7080) gives the bytes 0x70 and 0x80.
            dataBytes[1] = ((startSecondOfDay shr 8) and 0xff).toByte()
            dataBytes[2] = (startSecondOfDay and 0xff).toByte()
            val endSecondOfDay = config.end
            dataBytes[3] = ((endSecondOfDay shr 8) and 0xff).toByte()
            dataBytes[4] = (endSecondOfDay and 0xff).toByte()
            dataBytes[5] = if (config.repeat) 1 else 0
            CommandFactory2.build(
                8.toByte(),
                71.toByte(),
                dataBytes,
                settings.sessionKey
            )
        } else NoneResult.get()
        DownloadUtils.awaitCallback(MappingOperator(6, command))
    }
}
