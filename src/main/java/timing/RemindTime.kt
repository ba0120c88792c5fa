package timing

/**
 * Do-not-disturb period of a remind: its start and end time and whether it is switched on.
 */
data class RemindTime(
    val start: Int,
    val end: Int,
    val isEnabled: Boolean,
)
