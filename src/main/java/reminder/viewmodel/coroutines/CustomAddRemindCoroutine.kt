/*
 * Loads the custom reminder with the given id into the view model's remind, then emits
 * ReminderLoaded, or emits ReminderFailed when none is found or the request throws.
 */
package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.CustomViewModel
import app.mode.CustomRemind
import kotlinx.coroutines.rx3.await
import timber.log.Timber

internal suspend fun CustomViewModel.customAddRemindCoroutine(remindId: Int) {
    try {
        remind = remindAbility.requestRemind(CustomRemind(remindId)).await().value
        if (remind != null) {
            sink.emit(ReminderLoaded())
        } else {
            sink.emit(ReminderFailed())
        }
    } catch (e: Exception) {
        Timber.tag("CustomViewModel").e(e)
        sink.emit(ReminderFailed())
    }
}
