/*
 * updateConfig first works out the period stretches on the caller's dispatcher through
 * predictPeriods, which walks day by day through the repository's per-day result. It then moves to
 * IO to delete the marked events, pick a target calendar with queryCalendarId, and insert one
 * all-day event per stretch, with bounds converted by utcDay. The marker description links the
 * delete to the insert, so each call replaces exactly the set the previous call wrote.
 */
package com.pritezo.melritec.pro.utils

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import health.cycle.WomenHealthConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps the predicted period days of women health in the phone calendar. On each config change
 * ([com.pritezo.melritec.pro.function.CoreMonitor]) the app's own events are removed and the period
 * days of the coming cycles are written again as all-day events; the days come from the women
 * health calculator the screens use ([WomenHealthRepository.getMenstruationResult], date type 1).
 * Nothing is done while the calendar permission is not granted (it is not asked for here).
 */
object WomenHealthCalendar {

    private const val TAG = "WomenHealthCalendar"

    /**
     * Description of every event written here; the events are found (and only they deleted) by it.
     */
    private const val EVENT_MARKER = "com.pritezo.melritec.pro:women_health"

    /**
     * Cycles ahead whose period days are written.
     */
    private const val PREDICT_CYCLES = 3

    /**
     * Hilt entry point that lets this object, which Hilt does not inject, fetch the singleton
     * WomenHealthRepository from the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WomenHealthCalendarEntryPoint {
        fun womenHealthRepository(): WomenHealthRepository
    }

    /**
     * config null means women health is off: only the app's events are deleted. The pregnancy mode
     * (3) has no period, so it writes none either.
     */
    suspend fun updateConfig(context: Context, config: WomenHealthConfig?) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            Timber.tag(TAG).i("no calendar permission")
            return
        }
        // An empty list still goes on to the delete, so old events disappear when women health is
        // turned off.
        val periods = if (config == null || config.mode == 3) emptyList() else predictPeriods(context, config)
        withContext(Dispatchers.IO) {
            try {
                val resolver = context.contentResolver
                // Removes every event with the marker across all calendars, not only the one
                // chosen below, so events left in a calendar that is no longer first are cleared
                // too.
                val deleted = resolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "${CalendarContract.Events.DESCRIPTION} = ?", arrayOf(EVENT_MARKER)
                )
                Timber.tag(TAG).i("deleted %d, periods %d", deleted, periods.size)
                if (periods.isEmpty()) return@withContext
                // With no writable calendar nothing is inserted, though the old events are already
                // gone.
                val calendarId = queryCalendarId(resolver) ?: return@withContext
                val title = context.getString(R.string.wh_menstruation)
                for ((first, last) in periods) {
                    val values = ContentValues().apply {
                        put(CalendarContract.Events.CALENDAR_ID, calendarId)
                        put(CalendarContract.Events.TITLE, title)
                        put(CalendarContract.Events.DESCRIPTION, EVENT_MARKER)
                        put(CalendarContract.Events.ALL_DAY, 1)
                        // All-day events run from UTC midnight to the UTC midnight after the last day.
                        put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
                        put(CalendarContract.Events.DTSTART, utcDay(first, 0))
                        // Offset 1 makes the end exclusive: a stretch from day 5 to day 9 gets
                        // DTEND at the UTC midnight that starts day 10, so the event covers all
                        // five days.
                        put(CalendarContract.Events.DTEND, utcDay(last, 1))
                    }
                    resolver.insert(CalendarContract.Events.CONTENT_URI, values)
                }
            } catch (e: Exception) {
                // Without READ_CALENDAR the calendar lookup throws a SecurityException.
                Timber.tag(TAG).w(e)
            }
        }
    }

    /**
     * The period stretches (first and last day) from today over the next [PREDICT_CYCLES] cycles.
     */
    private suspend fun predictPeriods(context: Context, config: WomenHealthConfig): List<Pair<Date, Date>> {
        val repository = EntryPointAccessors.fromApplication(context, WomenHealthCalendarEntryPoint::class.java)
            .womenHealthRepository()
        val calendar = Calendar.getInstance()
        val today = DateTimeUtils.getDayStartTime(calendar, Date())
        val periods = ArrayList<Pair<Date, Date>>()
        var first: Date? = null
        var last: Date? = null
        // A cycle of 28 checks offsets 0 to 83; a cycle of 0 or less is raised to 1, which leaves
        // only 3 days to check.
        for (offset in 0 until PREDICT_CYCLES * config.cycle.coerceAtLeast(1)) {
            val day = DateTimeUtils.getDateBetween(calendar, today, offset)
            // Consecutive days of type 1 merge into one stretch; a null result counts as a
            // non-period day.
            if (repository.getMenstruationResult(calendar, day)?.dateType == 1) {
                if (first == null) first = day
                last = day
            } else if (first != null && last != null) {
                periods.add(first to last)
                first = null
            }
        }
        // Closes a stretch still open on the last checked day, such as a period cut off at the end
        // of the window.
        if (first != null && last != null) periods.add(first to last)
        return periods
    }

    /**
     * The first visible calendar the app may write to, the primary one first.
     */
    private fun queryCalendarId(resolver: ContentResolver): Long? {
        // use closes the cursor; a null cursor or an empty result falls through to the null
        // return.
        resolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = ? AND ${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf("1", CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            "${CalendarContract.Calendars.IS_PRIMARY} DESC"
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        Timber.tag(TAG).i("no writable calendar")
        return null
    }

    /**
     * UTC midnight of the local day of date, moved by offsetDays days.
     */
    private fun utcDay(date: Date, offsetDays: Int): Long {
        val local = Calendar.getInstance()
        local.time = date
        // Year, month and day are copied from the local calendar into a cleared UTC calendar. In a
        // zone ahead of UTC, local midnight falls on the previous day in UTC, and this copy keeps
        // the event on the local date.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        utc.add(Calendar.DAY_OF_MONTH, offsetDays)
        return utc.timeInMillis
    }
}
