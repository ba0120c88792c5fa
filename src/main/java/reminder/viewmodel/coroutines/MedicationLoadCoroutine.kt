/*
 * Loads the ModeThree reminder from cache into remind and emits ReminderLoaded or ReminderFailed.
 * Errors from the request are not caught here.
 */
package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.MedicationViewModel
import app.mode.ModeThree
import kotlinx.coroutines.rx3.await

internal suspend fun MedicationViewModel.medicationLoadCoroutine() {
    remind = cache.requestRemind(ModeThree).await().value
    val event = if (remind != null) {
        ReminderLoaded()
    } else {
        ReminderFailed()
    }
    sink.emit(event)
}
