/*
 * Saves the current drink-water remind through cache and then emits ReminderSaved. A null remind
 * returns silently, and a failed save is logged and emits nothing.
 */
package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.DrinkWaterViewModel
import kotlinx.coroutines.rx3.await
import timber.log.Timber

internal suspend fun DrinkWaterViewModel.drinkWaterSaveCoroutine() {
    try {
        val remind = remind ?: return
        cache.saveRemind(remind).await()
    } catch (e: Exception) {
        Timber.tag("DrinkWaterViewModel").e(e)
        return
    }
    try {
        sink.emit(ReminderSaved())
    } catch (e: Exception) {
        Timber.tag("DrinkWaterViewModel").e(e)
    }
}
