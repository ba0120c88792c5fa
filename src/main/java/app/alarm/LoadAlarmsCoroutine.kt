/*
 * Loads the device's alarm list into view-model state. It emits Loading first, then suspends on
 * the device request. On success it sorts the items with the alarm comparator and emits Success
 * holding a copy. On failure it logs, emits Fail and sends OperationError.
 */
package app.alarm

import timber.log.Timber
import async.Fail
import async.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.rx3.await
import java.util.ArrayList
import java.util.Collections

/**
 * 加载闹钟
 */
internal suspend fun AlarmViewModel.loadAlarmsCoroutine() {
    emit(state.value.copy(requestAlarms = Loading(null)))

    val result = kotlin.runCatching {
        deviceManager.connector.settingsFeature.requestAlarmList().await()
    }.onFailure {
        Timber.Forest.e(it)
    }
    if (result.isSuccess) {
        val items = result.getOrThrow()
        // State is read again after the await, so changes made while the request ran are kept in
        // the copy.
        val value = state.value
        Collections.sort(items, alarmHelper.alarmComparator)
        emit(value.copy(requestAlarms = Success(ArrayList(items))))
    }
    result.exceptionOrNull()?.let {
        emit(state.value.copy(requestAlarms = Fail(it, null)))
        send(OperationError(it))
    }
}
