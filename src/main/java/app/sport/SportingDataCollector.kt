/*
 * Turns the device connector's messages, kept by SportMessageFilter.STATE and mapped by
 * SportMessageMapper.STATE, into a flow. It passes each item to ChatStateCallback along with
 * SportingDataHandler(activity, 1) and the activity's SportConnectivity, and run suspends while
 * collecting.
 */
package app.sport

import app.config.SportMessageFilter
import app.config.SportMessageMapper
import app.ui.handlers.ChatStateCallback
import com.pritezo.melritec.pro.ui.sport.SportingActivity
import app.download.DownloadUtils
import kotlinx.coroutines.CoroutineScope

class SportingDataCollector(private val activity: SportingActivity) {

    suspend fun run(scope: CoroutineScope) {
        val obj: SportConnectivity = activity.sportConnectivity
        DownloadUtils.toFlow(
            obj.deviceInfo.connector.messages.j(SportMessageFilter.STATE).q(SportMessageMapper.STATE)
        ).collect(ChatStateCallback(1,
            SportingDataHandler(activity, 1), obj
        ))
    }
}
