/*
 * Builds a request with code 23 from the vibration config through the feature's AgentSettings,
 * wraps it in a MappingOperator and suspends until DownloadUtils returns the callback.
 */
package app.device2

import app.config.AgentSettings
import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import app.util.operator.MappingOperator
import app.config.VibrationConfig

class SyncRequestCoroutine(
    private val command: ConfigFeature,
    private val safeSequence: VibrationConfig
) {
    suspend fun run() {
        val operation = command.settings as AgentSettings
        val upstream = operation.buildFeatureRequest(23, safeSequence)
        val mapOperator = MappingOperator(6, upstream)
        DownloadUtils.awaitCallback(mapOperator)
    }
}
