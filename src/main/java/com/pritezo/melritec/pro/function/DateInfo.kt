/*
 * Pairs today's start with the start of the recent-records window.
 */
package com.pritezo.melritec.pro.function

import java.util.Date

data class DateInfo(
    //当天零点时间
    val todayStartTime: Date,
    //历史最近日期范围限制起点
    val recordLimitDayStartTime: Date
)
