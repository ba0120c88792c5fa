/*
 * Inserts one alarm into the view model's loaded alarm list at the index findInsertIndex picks. It
 * then emits the new list as a success state, sends an insertion event with that index and calls
 * onAlarmChanged. If no list is loaded, it does nothing.
 */
package app.alarm

import alarms.AlarmItem
import app.flow2.ContactsSuccessState
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class AddAlarmTask(
    private val viewModel: AlarmViewModel,
    private val alarm: AlarmItem
) {
    suspend operator fun CoroutineScope.invoke() {
        val current = viewModel.state.value.requestAlarms.getOrNull() ?: return

        val updated = current.toMutableList()
        val index = AlarmViewModel.findInsertIndex(viewModel, alarm, updated)
        updated.add(index, alarm)

        viewModel.emit(viewModel.state.value.copy(requestAlarms = ContactsSuccessState(updated)))
        viewModel.send(AlarmInsertedEvent(index))
        AlarmViewModel.onAlarmChanged(viewModel)
        Timber.Forest.i("add alarm success")
    }
}
