/*
 * Saves the loaded alarm list to the device while holding syncMutex, then reports the result as a
 * success or error state on alarmListener's state flow. pendingChange is cleared on entering the
 * lock. If it is set again while the save is awaited, onAlarmChanged is called again. The error
 * path also checks pendingChange.
 */
package app.alarm

import app.device2.DeviceManagerImpl
import app.download.DownloadUtils
import app.flow2.ContactsErrorState
import app.flow2.ContactsSuccessState
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class SyncAlarmsTask(private val viewModel: AlarmViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        try {
            viewModel.syncMutex.withLock {
                viewModel.pendingChange = false
                // withLock is inline, so this return leaves invoke itself. The lock is released,
                // but syncing and the listener state are left as they are.
                val localData = viewModel.state.value.requestAlarms.getOrNull() ?: return
                //recreate list
                DownloadUtils.awaitCallback(
                    (viewModel.deviceManager as DeviceManagerImpl).sdk.alarmSettings.save(localData.toMutableList())
                )
            }
            viewModel.syncing = false
            if (viewModel.pendingChange) {
                viewModel.pendingChange = false
                AlarmViewModel.onAlarmChanged(viewModel)
                // When a change is pending, this return skips the success state below.
                return
            }
            (viewModel.alarmListener.stateFlow as MutableStateFlow<Any?>).value = ContactsSuccessState(Unit)
        } catch (e: Exception) {
            Timber.Forest.e(e, "BLE sync alarms failed")
            viewModel.syncing = false
            (viewModel.alarmListener.stateFlow as MutableStateFlow<Any?>).value = ContactsErrorState(e, null)
            if (viewModel.pendingChange) {
                viewModel.pendingChange = false
                AlarmViewModel.onAlarmChanged(viewModel)
            }
        }
    }
}
