/*
 * Labels daily chart x values with each record's date, except the last record, which gets the
 * today string. An index at or past the list's size gives an empty label.
 */
package com.pritezo.melritec.pro.ui.widget.chart

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.IRecordData
import com.pritezo.melritec.pro.utils.FormatterUtil
import java.text.SimpleDateFormat

class RecordDataXAxisValueFormatter<T : IRecordData>(
    private val context: Context,
    records: List<T>
) : ValueFormatter() {

    private val records = records
    private var formatter: SimpleDateFormat = FormatterUtil.formatterMdPoint

    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        if (index >= records.size) return ""
        // With 5 records, x 4 shows the today text and x 2 the date of records[2].
        return if (index == records.size - 1) {
            context.getString(R.string.data_time_today)
        } else {
            formatter.format(records[index].recordDate)
        }
    }

}
