/*
 * Follows the same path as SportingDataCollector but for DATA messages: the filtered and mapped
 * connector messages go straight to SportingDataHandler(activity, 2), with no callback wrapper.
 */
package app.sport

import app.config.SportMessageFilter
import app.config.SportMessageMapper
import com.pritezo.melritec.pro.ui.sport.SportingActivity
import app.download.DownloadUtils
import kotlinx.coroutines.CoroutineScope

class SportingFlowCollector(private val activity: SportingActivity) {

    suspend fun run(scope: CoroutineScope) {
        DownloadUtils.toFlow(
            activity.sportConnectivity.deviceInfo.connector.messages.j(SportMessageFilter.DATA).q(SportMessageMapper.DATA)
        ).collect(SportingDataHandler(activity, 2))
    }
}
