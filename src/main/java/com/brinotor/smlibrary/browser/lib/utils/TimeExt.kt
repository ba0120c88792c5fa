/*
 * Top-level helpers that turn second counts into clock-style or labelled duration strings, format
 * epoch milliseconds with a pattern, and answer calendar questions such as same day, week, month
 * or year. The duration formatters are plain arithmetic with zero-padded fields. The calendar
 * helpers delegate to TimeUtil, which truncates a timestamp to the start of a period in the
 * default time zone, and then compare or offset those starts. Each comparison against the present
 * reads System.currentTimeMillis at call time.
 */
package com.brinotor.smlibrary.browser.lib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 秒转成 时分秒
 */
fun secondToTime(second: Long): String {
    // Hours come from the remainder after whole days, so the output is the time within one day;
    // for example 3725 seconds gives 01:02:05.
    val day = second / (24 * 60 * 60)
    val hour = second % (24 * 60 * 60) / (60 * 60)
    val minute = second % (60 * 60) / 60
    val second = second % 60

    val dayStr = String.format("%02d", day)
    return (String.format("%02d", hour) + ":"
            + String.format("%02d", minute) + ":"
            + String.format("%02d", second))
}

/**
 * 毫秒转成 时分秒
 */
fun millToTime(millSecond: Long): String {
    // Integer division drops partial seconds, so 1999 ms formats as 00:00:01.
    return secondToTime(millSecond / 1000)
}


/**
 * 秒转 X分X秒
 */
fun secondToMS(ssss: Long): String {
    val minute: Long
    val second: Long
    // 转换分钟
    minute = ssss / 60
    // 转换秒
    second = ssss % 60
    val minuteStr = String.format("%02d", minute)
    val secondsStr = String.format("%02d", second)
    // Zero is special-cased to the text " 0"; otherwise 125 seconds gives "02分  05秒".
    return if (second == 0L && minute == 0L) {
        " 0"
    } else "${minuteStr}分  ${secondsStr}秒"
}

/**
 * 秒转 X分XX秒
 */
fun secondToMSDetail(ssss: Long): String {
    val minute: Long
    val second: Long
    // 转换分钟
    minute = ssss / 60
    // 转换秒
    second = ssss % 60
    val minuteStr = String.format("%02d", minute)
    val secondsStr = String.format("%02d", second)
    // The split is the same as in secondToMS, but colon-separated: 125 gives 02:05. Minutes are
    // not wrapped at 60, so 3725 gives 62:05.
    return if (second == 0L && minute == 0L) {
        " 0"
    } else "$minuteStr:$secondsStr"
}

/**
 * 秒转 X时X分X秒
 */
fun secondToHourMS(ssss: Long): String {
    val hour: Long
    val minute: Long
    val second: Long
    // 转换小时
    hour = ssss / 3600
    // 转换分钟
    minute = ssss % 3600 / 60
    // 转换秒
    second = ssss % 60
    // Minutes come from the remainder after whole hours, so 3725 seconds becomes " 01 小时  02 分  05
    // 秒".
    val hourStr = String.format("%02d", hour)
    val minuteStr = String.format("%02d", minute)
    val secondsStr = String.format("%02d", second)
    return if (hour == 0L && second == 0L && minute == 0L) {
        " 0"
    } else {
        " $hourStr 小时  $minuteStr 分  $secondsStr 秒"
    }
}

/**
 * 秒转 X分X秒
 */
fun secondTo2MS(ssss: Long): String {
    val hour: Long
    val second: Long
    // 转换分钟
    hour = ssss / 60
    // 转换秒
    second = ssss % 60
    val hourStr = String.format("%02d", hour)
    val secondsStr = String.format("%02d", second)
    // The variable hour holds minutes here. There is no zero special case, so 0 gives "00 m 00 s"
    // and 125 gives "02 m 05 s".
    return "$hourStr m $secondsStr s"
}

/**
 * 秒转 X分X秒
 */
fun secondTo2Pace(ssss: Long): String {
    val hour: Long
    val second: Long
    // 转换分钟
    hour = ssss / 60
    // 转换秒
    second = ssss % 60
    val hourStr = String.format("%02d", hour)
    val secondsStr = String.format("%02d", second)
    // Produces pace notation with minute and second marks, so 330 seconds gives 05'30".
    return "$hourStr'$secondsStr\""
}

/**
 * 秒转 X天x小时
 */
fun secondToDayHour(ssss: Long): String {
    val day: Long
    val hour: Long
    day = ssss / (24 * 3600)
    hour = ssss % (24 * 3600) / 3600
    val dayStr = String.format("%d", day)
    val hourStr = String.format("%d", hour)
    // Both parts are zero only under 3600 seconds. Otherwise counts are unpadded, so 90000 seconds
    // gives "1 days 1 hours".
    return if (day == 0L && hour == 0L) {
        "Less than 1 hour"
    } else "$dayStr days $hourStr hours"
}

/**
 * Formats epoch milliseconds with the given pattern, using the FORMAT-category locale and the
 * default time zone by default. Any exception, such as one from an invalid pattern, yields an
 * empty string.
 */
fun toDataString(
    timeInMillis: Long,
    formatStr: String = "yyyy-MM-dd HH:mm:ss",
    local: Locale = Locale.getDefault(Locale.Category.FORMAT)
): String {
    return try {
       return SimpleDateFormat(formatStr, local).format(Date(timeInMillis))
    }catch (_: Exception){
        return ""
    }
}

/**
 * 检查是否为当前年
 * @param time 检查的时间
 */
fun isCurrentYear(time: Long): Boolean {
    // Compares the January 1 midnights of both instants, so any two times in the same local
    // calendar year match.
    val currentYear = TimeUtil.cleanYear(System.currentTimeMillis())
    val checkYear = TimeUtil.cleanYear(time)
    return currentYear == checkYear
}

/**
 * 检查是否为当前月
 * @param time 检查的时间
 */
fun isCurrentMonth(time: Long): Boolean {
    // Start-of-month timestamps include the year, so the same month in a different year does not
    // match.
    val currentMouth = TimeUtil.cleanMonth(System.currentTimeMillis())
    val checkMonth = TimeUtil.cleanMonth(time)
    return currentMouth == checkMonth
}

/**
 * 检查是否为当前周
 * @param time 检查的时间
 */
fun isCurrentWeek(time: Long): Boolean {
    // The window starts at Sunday midnight, as computed by TimeUtil.cleanWeekStart, and spans
    // seven fixed days. The range is closed, so both endpoints count.
    val currentWeekBegin = TimeUtil.cleanWeekStart(System.currentTimeMillis())
    val weekTime = 7 * TimeUtil.DAY_TIME
    return time in currentWeekBegin..currentWeekBegin + weekTime
}

/**
 * 判断是否是昨天
 */
fun isYesterdayDay(time: Long): Boolean {
    // Returns true only when the two local midnights are exactly one DAY_TIME apart.
    val checkDay = cleanDay(time)
    val day = cleanDay(System.currentTimeMillis())
    return (day - checkDay) == 24 * 60 * 60 * 1000L
}

/**
 * 判断是否是当前天
 */
fun isCurrentDay(time: Long): Boolean {
    val checkDay = cleanDay(time)
    val day = cleanDay(System.currentTimeMillis())
    return checkDay == day
}

/**
 * 取得天数
 */
fun dayNum(time: Long): Long {
    // Divides the epoch value of local midnight by the day length, giving a whole-day index.
    return cleanDay(time) / TimeUtil.DAY_TIME
}

/**
 * 清除分钟信息
 */
fun cleanMinute(time: Long): Long {
    return TimeUtil.cleanMinute(time)
}

/**
 * 清除天的信息
 */
fun cleanDay(time: Long): Long {
    return TimeUtil.cleanDay(time)
}

/**
 * 清除月
 */
fun cleanMonth(time: Long): Long {
    return TimeUtil.cleanMonth(time)
}

/**
 * 清除年
 */
fun cleanYear(time: Long): Long {
    return TimeUtil.cleanYear(time)
}

/**
 * 清除周
 */
fun cleanWeek(time: Long): Long {
    // TimeUtil anchors this week start on Monday, while cleanWeekStart anchors on Sunday.
    return TimeUtil.cleanWeek(time)
}

/**
 * 清除小时信息
 * @param time 需要处理的时间
 */
fun cleanHour(time: Long): Long {
    return TimeUtil.cleanHour(time)
}


/**
 * 当天最后一秒
 */
fun endDay(time: Long): Long {
    // Adds one day to midnight and subtracts one millisecond, giving the last millisecond of the
    // local day.
    return cleanDay(time) + TimeUtil.DAY_TIME - 1L
}

/**
 * 返回当月最大值
 * @param dateTime 需要处理的时间
 */
fun endMonth(dateTime: Long): Long {
    return TimeUtil.endMonth(dateTime)
}

/**
 * 返回当周最大值
 * @param time 需要处理的时间
 */
fun endWeek(time: Long): Long {
    return TimeUtil.endWeek(time)
}

/**
 * 返回当年最大时间
 * @param time
 */
fun endYear(time: Long): Long {
    return TimeUtil.endYear(time)
}

/**
 * 将时间戳(24-hour)设置为当天的某时的时间
 * @param time 时间
 * @param hour 24-hour
 */
fun dayOfHour(time: Long, hour: Int): Long {
    return TimeUtil.dayOfHour(time, hour)
}

/**
 * 清除周
 */
fun cleanWeekStart(time: Long): Long {
    return TimeUtil.cleanWeekStart(time)
}

fun cleanWeekEnd(time: Long): Long {
    return TimeUtil.cleanWeekEnd(time)
}

/**
 * 清除5分钟信息
 * @param time 需要处理的时间
 */
fun clean5Minute(time: Long): Long {
    return TimeUtil.clean5Minute(time)
}

/**
 * 清除10分钟信息
 * @param time 需要处理的时间
 */
fun clean10Minute(time: Long): Long {
    return TimeUtil.clean10Minute(time)
}

fun cleanHalfHour(time: Long): Long {
    return TimeUtil.cleanHalfHour(time)
}
fun getMinusOfDay(time: Long): Int {
    // Reads the hour and minute fields as text and rebuilds minutes since midnight, so 14:30 gives
    // 870. If formatting fails, the empty string makes toInt throw NumberFormatException.
    val hour = toDataString(time,"HH").toInt()
    val minute = toDataString(time,"mm").toInt()
    return hour*60 + minute
}
