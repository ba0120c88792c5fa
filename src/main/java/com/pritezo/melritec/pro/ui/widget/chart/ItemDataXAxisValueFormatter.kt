/*
 * Labels chart x values with the clock time of the item at that index, with x truncated to an Int.
 * A null list or an index past its end gives an empty label, e.g. x 3.7 reads item 3.
 */
package com.pritezo.melritec.pro.ui.widget.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.pritezo.melritec.pro.model.data.IItemData
import com.pritezo.melritec.pro.utils.FormatterUtil
import java.text.SimpleDateFormat

class ItemDataXAxisValueFormatter<T : IItemData>(
    items: List<T>?
) : ValueFormatter() {

    private val items = items
    private var formatter: SimpleDateFormat = FormatterUtil.formatterHmm

    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        val items = this.items
        return if (items != null && index < items.size) {
            formatter.format(items[index].itemTime)
        } else {
            ""
        }
    }

}
