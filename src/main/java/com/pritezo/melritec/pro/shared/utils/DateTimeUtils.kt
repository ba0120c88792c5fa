/*
 * Calendar helpers that snap a Date to the first or last millisecond of its local day, optionally
 * shifted by whole days, and that compare or count days. The day count and getDateBetween are both
 * built on getDayStartTime, so every helper that takes a calendar works in that calendar's time
 * zone.
 */
package com.pritezo.melritec.pro.shared.utils

import java.util.Calendar
import java.util.Date

/**
 * Day boundaries in the local time zone of the calendar passed in; the calendar is reused as a
 * scratch object, so callers may pass one instance for many calls.
 */
object DateTimeUtils {

    /**
     * 00:00:00.000 of the day of date, moved by offsetDays days (negative for earlier days).
     */
    fun getDayStartTime(calendar: Calendar, date: Date, offsetDays: Int = 0): Date {
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The shift is applied after the clock is set. A Monday at 14:30 with offsetDays -1 gives
        // the Sunday before at 00:00:00.000, and adding to DAY_OF_MONTH rolls across the ends of
        // months and years.
        if (offsetDays != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, offsetDays)
        }
        return calendar.time
    }

    /**
     * 23:59:59.999 of the day of date, moved by offsetDays days (negative for earlier days).
     */
    fun getDayEndTime(calendar: Calendar, date: Date, offsetDays: Int = 0): Date {
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        // Same order as getDayStartTime, so the 23:59:59.999 clock stays on the shifted day; a
        // Friday afternoon with offsetDays 2 gives Sunday 23:59:59.999.
        if (offsetDays != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, offsetDays)
        }
        return calendar.time
    }

    /**
     * True when both dates fall on the same local calendar day.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        // Uses a fresh calendar in the default zone, not one from the caller. YEAR and DAY_OF_YEAR
        // are compared together because DAY_OF_YEAR alone repeats every year.
        val calendar = Calendar.getInstance()
        calendar.time = date1
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DAY_OF_YEAR)
        calendar.time = date2
        return year == calendar.get(Calendar.YEAR) && day == calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Whole calendar days from the day of start to the day of end (negative when end is earlier);
     * times of day are ignored.
     */
    fun getDaysBetween(calendar: Calendar, start: Date, end: Date): Int {
        // startDay is taken out as its own Date before the calendar is reused for end. Across a
        // spring-forward night the two midnights are 23 h apart, which is about 0.958 days and
        // rounds to 1.
        val startDay = getDayStartTime(calendar, start)
        val endDay = getDayStartTime(calendar, end)
        // Daylight-saving days are 23 or 25 hours long, so round to whole days.
        return Math.round((endDay.time - startDay.time) / 86_400_000.0).toInt()
    }

    /**
     * The start of the day that lies days calendar days after the day of date (before it when
     * negative).
     */
    fun getDateBetween(calendar: Calendar, date: Date, days: Int): Date {
        // Only a second name for getDayStartTime with days as the offset; days 0 gives the start
        // of date's own day.
        return getDayStartTime(calendar, date, days)
    }
}
