/*
 * Removes the alarm at the given position from the loaded list. It then emits the shorter list,
 * sends a removal event with that position and calls onAlarmChanged. With no list, or an
 * out-of-range position, nothing happens.
 */
package app.alarm

import app.flow2.ContactsSuccessState
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class DeleteAlarmTask(
    private val viewModel: AlarmViewModel,
    private val position: Int
) {
    suspend operator fun CoroutineScope.invoke() {
        val current = viewModel.state.value.requestAlarms.getOrNull() ?: return

        // For example, position 3 in a three-item list fails this check, so no event is sent.
        if (position in current.indices) {
            val updated = current.toMutableList()
            updated.removeAt(position)

            viewModel.emit(viewModel.state.value.copy(requestAlarms = ContactsSuccessState(updated)))
            viewModel.send(AlarmRemovedEvent(position))
            AlarmViewModel.onAlarmChanged(viewModel)
            Timber.Forest.i("delete alarm success")
        }
    }
}
