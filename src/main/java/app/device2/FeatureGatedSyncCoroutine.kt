/*
 * Works like the gated fetch: when the feature info supports 0x111, a NoneResult replaces the
 * request built with code 92, and either value is awaited through a MappingOperator.
 */
package app.device2

import app.config.AgentSettings
import app.config.SleepRemindConfig
import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import app.util.SupportUtils
import app.util.operator.MappingOperator
import app.util.result.NoneResult

class FeatureGatedSyncCoroutine(
    private val sequence: ConfigFeature,
    private val inviteCode: SleepRemindConfig
) {
    suspend fun run() {
        // The cast throws if the feature's settings are not AgentSettings.
        val calendar = sequence.settings as AgentSettings
        val sendWith = if (SupportUtils.supports(calendar.featureInfo, 0x111))
            NoneResult.get()
        else calendar.buildFeatureRequest(92, inviteCode)
        val mapOperator = MappingOperator(6, sendWith)
        DownloadUtils.awaitCallback(mapOperator)
    }
}
