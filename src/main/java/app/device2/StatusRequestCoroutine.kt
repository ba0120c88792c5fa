/*
 * Builds a request with code 45 from the turn-wrist config through the feature's AgentSettings,
 * wraps it in a MappingOperator and suspends until DownloadUtils returns the callback.
 */
package app.device2

import app.config.AgentSettings
import app.config.TurnWristConfig
import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import app.util.operator.MappingOperator

class StatusRequestCoroutine(
    private val request: ConfigFeature,
    private val regiment: TurnWristConfig
) {
    suspend fun run() {
        val watchFeatureSettings = request.settings as AgentSettings
        val operation = watchFeatureSettings.buildFeatureRequest(45, regiment)
        val mapOperator = MappingOperator(6, operation)
        DownloadUtils.awaitCallback(mapOperator)
    }
}
