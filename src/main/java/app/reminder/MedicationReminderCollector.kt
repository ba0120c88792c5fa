package app.reminder

import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment

/** Collects the view model's event flow into [fragment]. */
class MedicationReminderCollector(private val fragment: MedicationReminderFragment) {
    /**
     * Selector 0 must match the MedicationReminderFragment branch in ReminderFlowCollector.
     */
    suspend fun collect() {
        fragment.getViewModel().eventFlow.collect(ReminderFlowCollector(0, fragment))
    }
}
