/*
 * Loads the ModeOne reminder from cache into remind. It emits ReminderLoaded when one is present,
 * or ReminderFailed when it is absent or the request throws; a thrown error is also logged.
 */
package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.DrinkWaterViewModel
import app.mode.ModeOne
import kotlinx.coroutines.rx3.await
import timber.log.Timber

internal suspend fun DrinkWaterViewModel.drinkWaterLoadCoroutine() {
    try {
        remind = cache.requestRemind(ModeOne).await().value
        if (remind != null) {
            sink.emit(ReminderLoaded())
        } else {
            sink.emit(ReminderFailed())
        }
    } catch (e: Exception) {
        Timber.tag("DrinkWaterViewModel").e(e)
        sink.emit(ReminderFailed())
    }
}
