package app.reminder

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.settings.reminder.DrinkWaterReminderFragment

/** Collects the view model's event flow into [fragment]. */
class DrinkWaterReminderCollector(private val fragment: DrinkWaterReminderFragment) {
    /**
     * Events go to a ResultHandler with selector 29, not to ReminderFlowCollector.
     */
    suspend fun collect() {
        fragment.getViewModel().eventFlow.collect(ResultHandler(29, fragment))
    }
}
