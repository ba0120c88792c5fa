package app.data.fetch

import java.util.Date

/**
 * The day a detail screen shows: its place among the days that have records ([index], oldest
 * first), the day itself, and whether an earlier or a later one exists (the day bar's arrows).
 */
data class DateNavState(
    val index: Int,
    val date: Date,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
)
