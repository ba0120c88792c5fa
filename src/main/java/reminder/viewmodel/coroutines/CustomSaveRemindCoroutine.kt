/*
 * Saves the current custom remind and then emits ReminderSaved. If remind is null, it returns
 * without emitting. A failed save is logged and also emits nothing.
 */
package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.CustomViewModel
import kotlinx.coroutines.rx3.await
import timber.log.Timber

internal suspend fun CustomViewModel.customSaveRemindCoroutine() {
    try {
        val remind = remind ?: return
        remindAbility.saveRemind(remind).await()
    } catch (e: Exception) {
        Timber.tag("CustomViewModel").e(e)
        return
    }
    try {
        sink.emit(ReminderSaved())
    } catch (e: Exception) {
        Timber.tag("CustomViewModel").e(e)
    }
}
