/*
 * Turns the held config into a request with code 39, wraps it in a MappingOperator and suspends
 * until DownloadUtils delivers the callback.
 */
package app.device2

import app.config.AgentSettings
import app.config.SedentaryConfig
import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import app.util.operator.MappingOperator

class DataRequestCoroutine(
    private val functionWiFi: ConfigFeature,
    private val inifileReference: SedentaryConfig
) {
    suspend fun run() {
        // The cast throws a ClassCastException if the feature's settings are not AgentSettings.
        val calendar = functionWiFi.settings as AgentSettings
        val construct = calendar.buildFeatureRequest(39, inifileReference)
        val mapOperator = MappingOperator(6, construct)
        DownloadUtils.awaitCallback(mapOperator)
    }
}
