/*
 * Collects alarm messages from the device alarm controller's connector, filtered by
 * EventFilters.alarms, into a ResultHandler built with 7 and the view model. invoke suspends for
 * as long as the flow keeps emitting.
 */
package app.alarm

import app.config.AlarmController
import app.config.EventFilters
import app.device2.DeviceManagerImpl
import app.download.CoroutineUtils
import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope

class AlarmFlowCollector(private val viewModel: AlarmViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        val controller = (viewModel.deviceManager as DeviceManagerImpl).alarmManager.controller as AlarmController
        CoroutineUtils.asFlow(controller.connector.messages.filterBy(EventFilters.alarms))
            .collect(ResultHandler(7, viewModel))
    }
}
