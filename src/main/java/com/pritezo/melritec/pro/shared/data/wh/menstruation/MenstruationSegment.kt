/*
 * Splits one recorded stretch of the timeline into fixed-length cycles counted from its start.
 * Both dates are cut to day starts with the given Calendar, so callers can map any date to its
 * cycle and its cycle number.
 */
package com.pritezo.melritec.pro.shared.data.wh.menstruation

import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * One stretch of the menstruation timeline: from the first day of a recorded period ([begin], a
 * type 0 row) up to the next recorded period ([end], exclusive), or open-ended when this is the
 * latest record. Inside it, cycles of [cycle] days follow each other from [begin]; each starts with
 * a period of [duration] days. Day arithmetic uses [calendar] (its time zone).
 */
class MenstruationSegment(
    val calendar: Calendar,
    begin: Date,
    end: Date?,
    val duration: Int,
    val cycle: Int
) {

    /** Start of the day of the recorded period start. */
    val begin: Date = DateTimeUtils.getDayStartTime(calendar, begin)

    /** Start of the day of the next recorded period start, or null for the latest segment. */
    val end: Date? = end?.let { DateTimeUtils.getDayStartTime(calendar, it) }

    /**
     * The cycle that holds date, as the start of its first day and the start of the day after
     * its last day; null when date lies outside this segment. The last cycle before [end] ends
     * at [end], whatever its length.
     */
    fun cycleOf(date: Date): Pair<Date, Date>? {
        val day = DateTimeUtils.getDaysBetween(calendar, begin, date)
        if (day < 0) return null
        // A cycle length under 1 counts as 1, so the division below never divides by zero.
        val length = cycle.coerceAtLeast(1)
        // Example: begin Jan 1, cycle 28, date Feb 5 gives day 35 and index 1, so the cycle runs
        // from Jan 29 to Feb 26. With end Feb 20, the cycle is cut to Feb 20.
        val index = day / length
        val cycleBegin = DateTimeUtils.getDateBetween(calendar, begin, index * length)
        var cycleEnd = DateTimeUtils.getDateBetween(calendar, begin, (index + 1) * length)
        val next = end
        if (next != null) {
            if (!date.before(next)) return null
            if (cycleEnd.after(next)) cycleEnd = next
        }
        return cycleBegin to cycleEnd
    }

    /** The number of the cycle that holds date, 0 for the recorded one. */
    fun cycleIndexOf(date: Date): Int {
        // There is no range check. A date before begin gives 0 or a negative number, because
        // integer division truncates toward zero.
        return DateTimeUtils.getDaysBetween(calendar, begin, date) / cycle.coerceAtLeast(1)
    }
}
