/*
 * Adapts the connector's settings observable to a Flow and passes each settings value to
 * MainActivityObserver variant 1. The call suspends for as long as values keep coming.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import app.flow.FlowConverters
import com.pritezo.melritec.pro.ui.MainActivity

class MainActivityFlowTask(
    private val activity: MainActivity
) {
    suspend fun run() {
        val deviceManager = activity.deviceManager as DeviceManagerImpl
        FlowConverters.asFlow(deviceManager.connector.settings.source.observable)
            .collect(MainActivityObserver(activity, 1))
    }
}
