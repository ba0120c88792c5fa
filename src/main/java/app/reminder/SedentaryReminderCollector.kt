package app.reminder

import com.pritezo.melritec.pro.ui.device.settings.reminder.SedentaryReminderFragment

/** Collects the view model's event flow into [fragment]. */
class SedentaryReminderCollector(private val fragment: SedentaryReminderFragment) {
    /**
     * Selector 2 must match the SedentaryReminderFragment branch in ReminderFlowCollector.
     */
    suspend fun collect() {
        fragment.getViewModel().eventFlow.collect(ReminderFlowCollector(2, fragment))
    }
}
