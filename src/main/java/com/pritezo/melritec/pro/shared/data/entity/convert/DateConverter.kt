/*
 * Room type converter that stores a Date as text with DateTimeFormatter.formatDate and restores it
 * with parseDate, so both sides must agree on one format.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter
import java.util.Date

internal object DateConverter {

    @TypeConverter
    fun fromDate(date: Date): String {
        return DateTimeFormatter.formatDate(date)
    }

    @TypeConverter
    fun fromStr(str: String): Date {
        return DateTimeFormatter.parseDate(str)
    }
}
