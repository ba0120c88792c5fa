package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.MedicationViewModel
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Saves the current medication remind through cache and then emits ReminderSaved. A null remind
 * returns silently, and a failed save is logged and emits nothing.
 */
internal suspend fun MedicationViewModel.medicationSaveCoroutine() {
    try {
        val remind = remind ?: return
        cache.saveRemind(remind).await()
    } catch (e: Exception) {
        Timber.tag("MedicationViewModel").e(e)
        return
    }
    try {
        sink.emit(ReminderSaved())
    } catch (e: Exception) {
        Timber.tag("MedicationViewModel").e(e)
    }
}
