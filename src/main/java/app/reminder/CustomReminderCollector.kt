package app.reminder

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment

/** Collects the view model's event flow into [fragment]. */
class CustomReminderCollector(private val fragment: CustomReminderFragment) {
    /**
     * Events go to a ResultHandler with selector 28, not to ReminderFlowCollector.
     */
    suspend fun collect() {
        fragment.getViewModel().eventFlow.collect(ResultHandler(28, fragment))
    }
}
