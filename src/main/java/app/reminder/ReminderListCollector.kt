package app.reminder

import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment

/** Collects the view model's event flow into [fragment]. */
class ReminderListCollector(private val fragment: ReminderListFragment) {
    /**
     * Selector 1 must match the ReminderListFragment branch in ReminderFlowCollector.
     */
    suspend fun collect() {
        fragment.getViewModel().eventFlow.collect(ReminderFlowCollector(1, fragment))
    }
}
