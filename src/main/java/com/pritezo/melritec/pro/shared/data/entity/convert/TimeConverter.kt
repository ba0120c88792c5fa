/*
 * Like DateConverter, this maps Date to text and back, but through DateTimeFormatter.formatTime
 * and parseTime, so the stored string uses the time format.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter
import java.util.Date

internal object TimeConverter {

    @TypeConverter
    fun fromDate(date: Date): String {
        return DateTimeFormatter.formatTime(date)
    }

    @TypeConverter
    fun fromStr(str: String): Date {
        return DateTimeFormatter.parseTime(str)
    }
}
