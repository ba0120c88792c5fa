/*
 * Chooses a free custom reminder slot. It fetches the saved reminds and finds the lowest custom id
 * not yet in use below the configured count. It then stores a new Remind for that id and emits
 * ReminderLoaded, or emits ReminderFailed when no slot is free. Errors from the fetch are not
 * caught here.
 */
package reminder.viewmodel.coroutines

import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.CustomViewModel
import app.mode.CustomRemind
import app.mode.Remind
import kotlinx.coroutines.rx3.await

internal suspend fun CustomViewModel.customRemindInitCoroutine() {
    val reminds = remindAbility.requestReminds().await()

    // A null count counts as zero, which means no slots and a ReminderFailed event.
    val remindCount = remindAbility.configuration.reminder.count ?: 0

    // Picks the lowest custom id that is not used yet
    val tempRemind: Remind? = if (remindCount != 0) {
        if (reminds.isEmpty()) {
            Remind(CustomRemind(0))
        } else {
            val customCount = reminds.count { it.type is CustomRemind }
            if (customCount < remindCount) {
                val usedCustomIds = BooleanArray(remindCount)
                reminds.forEach { remind ->
                    val type = remind.type
                    if (type is CustomRemind) {
                        if (type.customValue < remindCount) {
                            usedCustomIds[type.customValue] = true
                        }
                    }
                }
                // Example: with count 3 and custom ids 0 and 2 in use, the array is
                // [true,false,true], so id 1 is picked.
                val emptyId = usedCustomIds.indexOfFirst { !it }
                if (emptyId != -1) {
                    Remind(CustomRemind(emptyId))
                } else null
            } else null
        }
    } else {
        null
    }

    remind = tempRemind
    val event = if (tempRemind != null) {
        ReminderLoaded()
    } else {
        ReminderFailed()
    }
    sink.emit(event)
}
