/*
 * Waits two seconds on the calling coroutine, then asks the alarm view model to reload alarms.
 */
package app.alarm

import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.delay

internal class DelayedAlarmRefresh(private val alarmViewModel: AlarmViewModel) {

    suspend fun run() {
        delay(2000L)
        alarmViewModel.loadAlarms()
    }
}
