/*
 * Sends one feature request with code 122 unless the feature info supports 0x11, in which case a
 * NoneResult goes through the same operator and await path.
 */
package app.device2

import app.config.AgentSettings
import app.config.GatedFeatureConfig
import app.dispatch5.ConfigFeature
import app.download.DownloadUtils
import app.util.SupportUtils
import app.util.operator.MappingOperator
import app.util.result.NoneResult

class FeatureGatedFetchCoroutine(
    private val payload: ConfigFeature,
    private val reason: GatedFeatureConfig
) {
    suspend fun run() {
        val props = payload.settings as AgentSettings
        // Both branches yield the value handed to MappingOperator, so the await below runs in
        // either case.
        val filterLinear = if (SupportUtils.supports(props.featureInfo, 0x11))
            NoneResult.get()
        else props.buildFeatureRequest(122, reason)
        val operator = MappingOperator(6, filterLinear)
        DownloadUtils.awaitCallback(operator)
    }
}
