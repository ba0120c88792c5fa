package reminder.viewmodel.coroutines

/**
 * One-off events that the reminder view models emit on their sink and the reminder screens
 * collect (app/reminder/ReminderFlowCollector, app/ui/bridge/ResultHandler).
 */
sealed class ReminderState

/**
 * The reminder of a detail screen was read (or a free custom slot found); the screen shows it.
 */
class ReminderLoaded : ReminderState()

/**
 * The reminder was written to the device; the screen reports success and closes.
 */
class ReminderSaved : ReminderState()

/**
 * Reading the reminder failed, or there was nothing to read.
 */
class ReminderFailed : ReminderState()

/**
 * The reminder list was read; the screen rebinds its adapter.
 */
class ReminderListSuccess : ReminderState()

/**
 * The reminder list could not be read; the screen shows its error view.
 */
class ReminderListLoading : ReminderState()

/**
 * The reminder at [position] of the list was removed.
 */
class ReminderItemRemoved(val position: Int) : ReminderState()
