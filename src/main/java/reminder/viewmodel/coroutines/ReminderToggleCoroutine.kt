/*
 * Handles a toggle on a custom reminder in the list. Unless the configuration features contain
 * 536, it sends a device command carrying the reminder's type id, and once that completes it
 * removes the reminder from cache. It then launches a refresh of the given position.
 */
package reminder.viewmodel.coroutines

import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.ReminderListViewModel
import command.CommandFactory2
import app.mode.CustomRemind
import app.mode.ModeOne
import app.mode.ModeThree
import app.mode.ModeTwo
import app.mode.RemindType
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

internal suspend fun ReminderListViewModel.reminderToggleCoroutine(
    remind: RemindType,
    position: Int,
) {
    // Any non-custom type returns here, with no command sent and no refresh.
    if (remind !is CustomRemind) return
    val types = arrayOf(remind)
    val ability = cache
    val completable = if (ability.configuration.features.contains(536)) {
        Completable.complete()
    } else {
        val type = types[0]
        // Built-in types use fixed ids, custom ones are shifted by 100
        val typeId = when {
            type.equals(ModeTwo) -> 0
            type.equals(ModeOne) -> 1
            type.equals(ModeThree) -> 2
            else -> {
                val customId = type.customValue + 100
                // Example: a customValue of 30 gives id 130, while a negative customValue gives an
                // id under 100 and throws.
                if (customId > 255 || customId < 100) {
                    throw IllegalArgumentException("FcRemind.Type.Custom id must in [0,155]")
                }
                customId
            }
        }
        CommandFactory2.create(
            2.toByte(),
            (-33).toByte(),
            byteArrayOf(1, 1, typeId.toByte()),
            ability.connector
        ).doOnComplete { ability.removeReminds(types) }
    }
    completable.await()
    // The refresh runs as a separate job, so this function does not wait for it.
    viewModelScope.launch {
        reminderRefreshCoroutine(position)
    }
}
