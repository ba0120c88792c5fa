/*
 * Answers, per day, where that day falls in one user's menstruation timeline.
 * getMenstruationResult cuts the date to the start of its day and serves it from a map or computes
 * it. The DAO gives the segment of recorded periods that covers the day, MenstruationSegment
 * splits it into cycles, and a recorded end date in that cycle sets the period length.
 * changeMenstruationEndDate writes or removes that end date and then empties the map.
 */
package com.pritezo.melritec.pro.shared.data.wh.menstruation

import com.pritezo.melritec.pro.shared.data.db.MenstruationTimelineDao
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import com.pritezo.melritec.sdk.v2.model.config.FcWomenHealthConfig
import health.cycle.MenstruationResult
import health.cycle.WomenHealthConfig
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Works out, for one user, what a day means in the menstruation timeline ([MenstruationResult]):
 * the cycle it belongs to, its day in that cycle, its kind and the operation the detail screen
 * offers on it. Results are kept per day until [clearCache].
 *
 * Date types: 1 period, 2 safe days, 3 fertile days (around the ovulation day, which lies
 * [LUTEAL_DAYS] days before the next period), 4 late (the next period of the latest record is
 * due and not recorded yet). Operation types: 1 the day may be marked as the end of the period
 * (the day lies in the period window of its cycle), 2 a new period may begin on it.
 */
class MenstruationHelper(
    val userId: Long,
    private val dao: MenstruationTimelineDao
) {

    /**
     * Keyed by the start-of-day time in milliseconds. A null result is stored too, so a day with
     * no segment is not looked up again until clearCache.
     */
    private val results = HashMap<Long, MenstruationResult?>()

    fun clearCache() {
        results.clear()
    }

    suspend fun getMenstruationResult(calendar: Calendar, select: Date, remindAdvance: Int): MenstruationResult? {
        val day = DateTimeUtils.getDayStartTime(calendar, select)
        // containsKey, not a null check, so cached nulls are returned as well. The key holds the
        // day only, so the remindAdvance of the first call for a day decides remindNext for later
        // calls until clearCache.
        if (results.containsKey(day.time)) {
            return results[day.time]
        }
        val result = calculate(calendar, day, remindAdvance)
        results[day.time] = result
        return result
    }

    private suspend fun calculate(calendar: Calendar, day: Date, remindAdvance: Int): MenstruationResult? {
        // The end of the day is the bound for the segment lookup. With no segment, or a day
        // outside its cycles, the result is null.
        val segment = dao.getMenstruationSegment(userId, DateTimeUtils.getDayEndTime(calendar, day), calendar) ?: return null
        val (cycleBegin, cycleEnd) = segment.cycleOf(day) ?: return null
        // Counts from 1. With a 28-day cycle starting Jan 1, Jan 15 gives dayInCycle 15 and
        // cycleDays 28, since cycleEnd is the start of Jan 29.
        val dayInCycle = DateTimeUtils.getDaysBetween(calendar, cycleBegin, day) + 1
        val cycleDays = DateTimeUtils.getDaysBetween(calendar, cycleBegin, cycleEnd)

        // A recorded end date shortens or lengthens the period of its cycle
        val endDate = dao.queryMenstruationEndDate(userId, cycleBegin, lastMoment(calendar, cycleEnd))
        // Counts both ends: an end date of Jan 4 in a cycle starting Jan 1 gives 4 period days.
        val periodDays = if (endDate != null) {
            DateTimeUtils.getDaysBetween(calendar, cycleBegin, endDate) + 1
        } else {
            segment.duration
        }
        val hasSetEndDate = endDate != null && DateTimeUtils.isSameDay(endDate, day)

        // With cycleDays 28 the ovulation day is 14 and the fertile window runs from day 9 to day
        // 18.
        val ovulationDay = cycleDays - LUTEAL_DAYS
        val today = DateTimeUtils.getDayStartTime(calendar, Date())
        // Late covers every day up to today in a predicted cycle after the recorded one, in the
        // open-ended latest segment; it is checked before the period days.
        val late = segment.end == null && segment.cycleIndexOf(day) > 0 && !day.after(today)

        val dateType = when {
            late -> 4
            dayInCycle <= periodDays -> 1
            dayInCycle in (ovulationDay - FERTILE_BEFORE)..(ovulationDay + FERTILE_AFTER) -> 3
            else -> 2
        }

        // Days left to the next period, told only within the remind advance
        val daysToNext = cycleDays - dayInCycle + 1
        // Only safe and fertile days get it. With cycleDays 28 and remindAdvance 3, day 26 gives 3
        // and day 25 gives null.
        val remindNext = if (dateType != 1 && dateType != 4 && daysToNext in 1..remindAdvance) daysToNext else null

        // Takes the larger of the recorded and the default period length, so a day after an early
        // end date still offers operation 1.
        val operationType = if (dayInCycle <= maxOf(periodDays, segment.duration)) 1 else 2

        return MenstruationResult(
            cycleBegin,
            cycleEnd,
            dayInCycle,
            dateType,
            pregnancyRate(dateType, dayInCycle, ovulationDay),
            operationType,
            hasSetEndDate,
            remindNext
        )
    }

    /**
     * Marks (addOrDelete true) or unmarks select as the last day of the period of its cycle; a
     * cycle keeps one end date at most.
     */
    suspend fun changeMenstruationEndDate(calendar: Calendar, select: Date, addOrDelete: Boolean) {
        val day = DateTimeUtils.getDayStartTime(calendar, select)
        val segment = dao.getMenstruationSegment(userId, DateTimeUtils.getDayEndTime(calendar, day), calendar) ?: return
        val (cycleBegin, cycleEnd) = segment.cycleOf(day) ?: return
        val last = lastMoment(calendar, cycleEnd)
        if (addOrDelete) {
            dao.setMenstruationEndDate(userId, day, cycleBegin, last)
        } else {
            dao.deleteMenstruationEndDate(userId, cycleBegin, last)
        }
        // Any cached day may now have another period length or type, so the whole map is dropped.
        clearCache()
    }

    /**
     * The device form of config. The watch's women-health settings are raw bytes
     * (FcWomenHealthConfig) whose layout the tree does not give, so no device config is built and
     * nothing is sent (the caller then skips the send).
     */
    fun getConfigForDevice(config: WomenHealthConfig): FcWomenHealthConfig? {
        Timber.w("women health config for the device: byte layout not known, mode %d not sent", config.mode)
        return null
    }

    /**
     * Gives the upper bound for the end-date queries. It is taken from cycleEnd, the start of the
     * day after the cycle, with a -1 day offset, so the range stays inside the cycle.
     */
    private fun lastMoment(calendar: Calendar, dayAfter: Date): Date {
        return DateTimeUtils.getDayEndTime(calendar, dayAfter, -1)
    }

    /**
     * Chance of pregnancy in percent: highest on the ovulation day, falling off over the fertile
     * days, low on safe days and lowest in the period.
     */
    private fun pregnancyRate(dateType: Int, dayInCycle: Int, ovulationDay: Int): Int {
        return when (dateType) {
            1 -> 1
            // Falls by 5 for each day away from 30 on the ovulation day, and never goes under 5.
            // With ovulationDay 14, day 15 gives 25 and day 9 gives 5.
            3 -> (30 - 5 * Math.abs(dayInCycle - ovulationDay)).coerceAtLeast(5)
            else -> 3
        }
    }

    companion object {
        /** Days from the ovulation day to the next period. */
        private const val LUTEAL_DAYS = 14
        private const val FERTILE_BEFORE = 5
        private const val FERTILE_AFTER = 4
    }
}
