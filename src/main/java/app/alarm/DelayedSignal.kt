/*
 * Waits one second on the calling coroutine, then sends HideProgress through the alarm view model.
 */
package app.alarm

import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.delay

internal class DelayedSignal(private val alarmViewModel: AlarmViewModel) {

    suspend fun run() {
        delay(1000L)
        alarmViewModel.send(HideProgress)
    }
}
