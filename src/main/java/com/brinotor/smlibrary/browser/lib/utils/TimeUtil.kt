/*
 * Calendar arithmetic and text conversion for epoch-millisecond timestamps. Each clean and end
 * method loads the instant into a fresh default-zone Calendar, zeros the fields below the chosen
 * unit and reads the result back. End values are the next period's start minus one millisecond.
 * The pattern constants feed getTimeStr and getTimeInMillis, and each numbered wrapper picks one
 * pattern. hourToNumber and numberToHour convert between HH:mm text and minutes since midnight,
 * clamped to 0..1439, and timeStampToNumber chains getTimeStr7 into hourToNumber.
 */
package com.brinotor.smlibrary.browser.lib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtil {

    /* start base time No.*/
    // 毫秒
    const val WEEK_TIME = 7 * 24 * 60 * 60 * 1000L
    /**
     * These are period lengths in milliseconds, except DAY_MINUTE, which counts minutes in a day.
     * MINUTE is an Int while the longer spans are Long.
     */
    const val DAY_TIME = 24 * 60 * 60 * 1000L
    const val HOUR_TIME = 60 * 60 * 1000L
    const val MINUTE = 60 * 1000
    const val DAY_MINUTE = 24 * 60
    /* End base time No.*/

    const val TIME_FORMAT_1 = "yyyy-MM-dd HH:mm:ss:SSS"
    /**
     * SimpleDateFormat patterns, selected by the matching getTimeStrN and getTimeInMillisN
     * wrappers. HH is 24-hour, and H drops the leading zero.
     */
    const val TIME_FORMAT_2 = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT_3 = "yyyy/MM/dd HH:mm"
    const val TIME_FORMAT_4 = "yyyy-MM-dd HH:mm"
    const val TIME_FORMAT_5 = "yyyy-MM-dd"
    const val TIME_FORMAT_6 = "yyyy-MM"
    const val TIME_FORMAT_7 = "HH:mm"
    const val TIME_FORMAT_8 = "M/d"
    const val TIME_FORMAT_9 = "yyyy/MM/dd H:mm"
    const val TIME_FORMAT_10 = "yyyy/MM"
    const val TIME_FORMAT_11 = "yyyy.MM.dd"

    /**
     * Returns a Monday-first weekday number. DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and the
     * check after setting firstDayOfWeek to Sunday always holds. The value is therefore
     * decremented and Sunday's 0 becomes 7, so Wednesday 4 gives 3. The passed calendar is
     * modified in place.
     */
    fun getWeekPosi(time: Long, calendar: Calendar = Calendar.getInstance()): Int {
        calendar.timeInMillis = time
        var posi = calendar[Calendar.DAY_OF_WEEK]
        calendar.firstDayOfWeek = Calendar.SUNDAY
        if (calendar.firstDayOfWeek == Calendar.SUNDAY) if (--posi == 0) {
            posi = 7
        }
        return posi
    }
    /**
     * 获取指定年月第一天的时间戳
     */
    fun yearMonth(year: Int, month: Int): Long {
        // month is 1-based and is converted to Calendar's 0-based index. The time fields are
        // zeroed, so the result is local midnight on the 1st.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year         //设置年份
        calendar[Calendar.MONTH] = month - 1   //设置月份
        calendar[Calendar.DAY_OF_MONTH] = 1    //设置天数
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
    /**
     * 清除分钟信息
     * @param time 需要处理的时间
     */
    fun cleanMinute(time: Long): Long {
        // Zeros only seconds and milliseconds, truncating to the start of the current minute.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 清除10分钟信息
     * @param time 需要处理的时间
     */
    fun clean10Minute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Integer division floors to a multiple of ten, so minute 37 becomes 30.
        calendar[Calendar.MINUTE] = calendar[Calendar.MINUTE] / 10 * 10
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 清除5分钟信息
     * @param time 需要处理的时间
     */
    fun clean5Minute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Floors to a multiple of five, so minute 37 becomes 35.
        calendar[Calendar.MINUTE] = calendar[Calendar.MINUTE] / 5 * 5
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 清除小时信息
     * @param time 需要处理的时间
     */
    fun cleanHour(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun cleanHalfHour(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // minute / 30 is 0 for minutes 0-29, giving 0, and 1 for minutes 30-59, giving 30; so
        // minute 45 becomes 30.
        calendar[Calendar.MINUTE] = if (calendar[Calendar.MINUTE] / 30 <= 0) 0 else 30
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 清除天的信息
     */
    fun cleanDay(time: Long): Long {
        // Returns local midnight in the default time zone, so the result depends on the device
        // zone rather than on UTC.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 取得天数
     */
    fun dayNum(time: Long): Long {
        // Divides the raw timestamp directly, without first truncating to local midnight as the
        // top-level dayNum does.
        return time / DAY_TIME
    }

    /**
     * 将时间戳(24-hour)设置为当天某小时的整点时间
     * @param time 时间
     * @param hour 24-hour
     */
    fun dayOfHour(time: Long, hour: Int): Long {
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day instead
        // of throwing.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 当天最后一秒
     */
    fun endDay(time: Long): Long {
        // Uses the same arithmetic as the top-level endDay: local midnight plus one day minus one
        // millisecond.
        return cleanDay(time) + DAY_TIME - 1L
    }

    /**
     * 返回当年最大时间
     * @param time
     */
    fun endYear(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Month index 0 is January. Adding one year and subtracting one millisecond gives December
        // 31 23:59:59.999.
        calendar.set(calendar[Calendar.YEAR], 0, 1, 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.YEAR, 1)
        return calendar.timeInMillis - 1L
    }

    /**
     * 清除周
     * @param time 需要处理的时间
     */
    fun cleanWeek(time: Long): Long {
        // The offset below is computed from DAY_OF_WEEK alone, so the result is Monday midnight
        // whatever firstDayOfWeek holds.
        val calendar = Calendar.getInstance()
        //设置一星期第一天为星期日
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar.firstDayOfWeek

        calendar.timeInMillis = time
        calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0

        // Maps Monday 2..Saturday 7 to 1..6 and Sunday 1 to 7. Moving back posi - 1 days then
        // reaches Monday; for example Wednesday 4 gives 3 and goes back 2 days.
        var posi = calendar[Calendar.DAY_OF_WEEK] - 1
        if (posi == 0) posi = 7 // 若为周日, 需要往前推6天
        // Calendar.add normalises the fields, so negative days added through DAY_OF_MONTH cross
        // month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -posi + 1)
        return calendar.timeInMillis
    }

    /**
     * 返回当周最大值
     * @param time 需要处理的时间
     */
    fun endWeek(time: Long): Long {
        // Adds a fixed 7 x 24 hours to Monday midnight and subtracts one millisecond.
        return cleanWeek(time) + WEEK_TIME - 1
    }

    /**
     * 清除周
     * @param time 需要处理的时间
     */
    fun cleanWeekStart(time: Long): Long {
        // Returns Sunday midnight. The check after setting firstDayOfWeek to Sunday is never true,
        // so posi keeps the raw DAY_OF_WEEK. Wednesday 4 therefore moves back 3 days, and Sunday 1
        // stays put.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0

        var posi = calendar[Calendar.DAY_OF_WEEK]
        //设置一星期第一天为星期日
        calendar.firstDayOfWeek = Calendar.SUNDAY
        if (calendar.firstDayOfWeek != Calendar.SUNDAY && --posi == 0) {
            posi = 7
        }

        calendar.add(Calendar.DAY_OF_MONTH, -posi + 1)
        return calendar.timeInMillis
    }

    /**
     * 返回当周最后时间
     * @param time 需要处理的时间
     */
    fun cleanWeekEnd(time: Long): Long {
        // Adds seven fixed days to Sunday midnight and subtracts one millisecond.
        return cleanWeekStart(time) + WEEK_TIME - 1
    }

    /**
     * 清除月
     * @param time 时间戳
     */
    fun cleanMonth(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Keeps the year and month, sets day 1 and zeros the time.
        calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1, 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 返回当月最大值
     * @param time 需要处理的时间
     */
    fun endMonth(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1, 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0
        // Adding a month handles varying month lengths, so any February instant ends at the last
        // millisecond of February 28 or 29.
        calendar.add(Calendar.MONTH, 1)
        return calendar.timeInMillis - 1L
    }

    /**
     * 清除年
     * @param time 时间戳
     */
    fun cleanYear(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Month 0 and day 1 with a zeroed time give January 1 midnight of the instant's year.
        calendar.set(calendar[Calendar.YEAR], 0, 1, 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun getTimeStr1(time: Long): String {
        return getTimeStr(TIME_FORMAT_1, time)
    }

    fun getTimeStr2(time: Long): String {
        return getTimeStr(TIME_FORMAT_2, time)
    }

    fun getTimeStr3(time: Long): String {
        return getTimeStr(TIME_FORMAT_3, time)
    }

    fun getTimeStr4(time: Long): String {
        return getTimeStr(TIME_FORMAT_4, time)
    }

    fun getTimeStr5(time: Long): String {
        return getTimeStr(TIME_FORMAT_5, time)
    }

    fun getTimeStr6(time: Long): String {
        return getTimeStr(TIME_FORMAT_6, time)
    }

    fun getTimeStr7(time: Long): String {
        return getTimeStr(TIME_FORMAT_7, time)
    }

    fun getTimeStr8(time: Long): String {
        return getTimeStr(TIME_FORMAT_8, time)
    }
    /**
     * The wrappers are numbered by pattern rather than declared in order, and each passes its
     * constant to getTimeStr.
     */
    fun getTimeStr10(time: Long): String {
        return getTimeStr(TIME_FORMAT_10, time)
    }
    fun getTimeStr11(time: Long): String {
        return getTimeStr(TIME_FORMAT_11, time)
    }
    fun getTimeStr9(time: Long): String {
        return getTimeStr(TIME_FORMAT_9, time)
    }
    fun getTimeStr(formatStr: String, time: Long): String {
        return try {
            // Each call builds a new formatter with the default locale and time zone, so no
            // formatter is shared between calls. Any Throwable, such as one from a bad pattern,
            // yields an empty string.
            val timeFormat = SimpleDateFormat(formatStr)
            timeFormat.format(Date(time))
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * In these parsing wrappers, formats that lack a year or date, such as TIME_FORMAT_7 and
     * TIME_FORMAT_8, take the missing fields from the epoch defaults. An HH:mm string therefore
     * parses to that time on the epoch day in the default zone.
     */
    fun getTimeInMillis1(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_1, time)
    }
    fun getTimeInMillis2(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_2, time)
    }

    fun getTimeInMillis3(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_3, time)
    }

    fun getTimeInMillis4(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_4, time)
    }

    fun getTimeInMillis5(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_5, time)
    }

    fun getTimeInMillis6(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_6, time)
    }

    fun getTimeInMillis7(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_7, time)
    }

    fun getTimeInMillis8(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_8, time)
    }
    fun getTimeInMillis10(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_10, time)
    }
    fun getTimeInMillis11(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_11, time)
    }
    fun getTimeInMillis9(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_9, time)
    }
    fun getTimeInMillis(formatStr: String, time: String): Long {
        return try {
            val timeFormat = SimpleDateFormat(formatStr)
            // parse reads from the start of the text and ignores trailing characters. A failure
            // returns 0L, which is the same value as the epoch itself.
            timeFormat.parse(time).time
        } catch (e: Throwable) {
            0L
        }
    }

    fun timeStampToNumber(time: Long): Int {
        // Formats as HH:mm in the default zone, then converts to minutes since midnight, so 14:30
        // gives 870.
        return hourToNumber(getTimeStr7(time))
    }

    /**
     * 时间转换 HH:mm -> 当天的分钟数
     */
    fun hourToNumber(hour: String): Int {
        if (hour.isEmpty()) {
            return 0
        }

        var hourValue = 0
        var minute = 0

        try {
            // Only the first two colon-separated parts are read, and input with fewer than two
            // parts returns 0. A part that fails to parse stays 0, so "ab:15" gives 15.
            val timeArray = hour.split(":")
            if (timeArray.size < 2) {
                return 0
            }

            try {
                hourValue = timeArray[0].toInt()
            } catch (_: Exception) {
            }
            try {
                minute = timeArray[1].toInt()
            } catch (_: Exception) {
            }

            val result = hourValue * 60 + minute

            // Clamps the result to 0..1439, so "25:00" (1500) becomes 1439 and "-1:00" becomes 0.
            return if (result < 0) {
                0
            } else if (result >= 24 * 60) {
                // 24 * 60 - 1
                24 * 60 - 1
            } else {
                result
            }
        } catch (_: Exception) {
        }
        return 0
    }

    /**
     * 时间转换 0 - 1439  -> 00:00 - 23:59
     */
    fun numberToHour(currentTime: Long): String {
        // Out-of-range input is clamped first, so -5 gives 00:00, 2000 gives 23:59 and 870 gives
        // 14:30.
        var tmpTime = currentTime
        if (tmpTime < 0) {
            tmpTime = 0
        }
        if (tmpTime >= 24 * 60) {
            tmpTime = 24 * 60 - 1
        }
        return try {
            val hour = tmpTime / 60
            val minute = tmpTime % 60
            String.format("%02d", hour) + ":" + String.format("%02d", minute)
        } catch (e: Exception) {
            ""
        }
    }
}
