/*
 * Runs a three-wheel date picker whose allowed values narrow at the ends of a date range. Every
 * change, from code or from a wheel, goes through update(), which clamps the year, then the month,
 * then the day, and rebuilds only the adapters whose bounds moved. Wheel listeners turn an index
 * back into a value by adding the first value of that wheel's current range. The updating flag
 * keeps them from reacting to the index changes that update() makes itself.
 */
package com.github.rennelio.wheellayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.rennelio.wheelview.WheelView
import java.util.Calendar
import java.util.Date

/**
 * Year, month and day wheels, each with its text, limited to a range of dates (see [setRange]).
 * The three columns are the children of this layout, in year, month, day order, or day, month,
 * year when [yearMonthDay] is false.
 */
class DateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val yearMonthDay: Boolean = true,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yearWheel = WheelView(context)
    private val monthWheel = WheelView(context)
    private val dayWheel = WheelView(context)
    private val yearDes = TextView(context)
    private val monthDes = TextView(context)
    private val dayDes = TextView(context)

    /**
     * Bounds are held as year, month 1 to 12 and day, both ends included. Start must not be after
     * end, because update() passes them to coerceIn, which throws on an inverted range.
     */
    private var start = intArrayOf(1900, 1, 1)
    private var end = intArrayOf(2100, 12, 31)
    private var formatter: WheelIntFormatter? = null

    /**
     * The date shown; today until [setSelectedDate] is called.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar counts months from 0, so 1 is added to keep months 1 to 12.
     */
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * True while update() sets the wheels, so the listeners ignore the change events that setWheel
     * causes instead of recursing into update().
     */
    private var updating = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, 0)
        val columns = listOf(yearWheel to yearDes, monthWheel to monthDes, dayWheel to dayDes)
        for ((wheel, des) in if (yearMonthDay) columns else columns.reversed()) {
            val column = LinearLayout(context)
            column.orientation = HORIZONTAL
            column.gravity = Gravity.CENTER
            column.addView(wheel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            des.setPadding(padding / 4, 0, padding / 2, 0)
            des.visibility = View.GONE
            column.addView(des, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // Index 0 is the start year, so start 1990 and index 5 give 1995; update() then refits the
        // month and day to that year.
        yearWheel.addChangedListener { _, _, index ->
            if (!updating) {
                year = start[0] + index
                update()
            }
        }
        monthWheel.addChangedListener { _, _, index ->
            if (!updating) {
                // monthRange() still matches the year the month wheel was built for, so index 0 is
                // the first allowed month, e.g. 3 in the start year of a range opening in March.
                month = monthRange().first + index
                update()
            }
        }
        // A day change narrows nothing else, so update() is not needed here.
        dayWheel.addChangedListener { _, _, index ->
            if (!updating) day = dayRange().first + index
        }
        update()
    }

    /**
     * Limits the dates to [startDate]..[endDate] (open on a side given as null: 1900-01-01 and
     * 2100-12-31), sets the texts beside the year, month and day wheels (none for a null one) and
     * how the numbers are written ([formatter]; plain numbers when null).
     */
    fun setRange(
        startDate: Date?,
        endDate: Date?,
        yearDes: String?,
        monthDes: String?,
        dayDes: String?,
        formatter: WheelIntFormatter?,
    ) {
        start = startDate?.let { toYearMonthDay(it) } ?: intArrayOf(1900, 1, 1)
        end = endDate?.let { toYearMonthDay(it) } ?: intArrayOf(2100, 12, 31)
        this.formatter = formatter
        for ((view, text) in listOf(this.yearDes to yearDes, this.monthDes to monthDes, this.dayDes to dayDes)) {
            view.text = text
            view.visibility = if (text == null) View.GONE else View.VISIBLE
        }
        // Clearing the adapters makes setWheel build new ones even when their bounds are
        // unchanged, so the new formatter reaches all three wheels.
        yearWheel.adapter = null
        monthWheel.adapter = null
        dayWheel.adapter = null
        update()
    }

    /**
     * Shows the date [year]-[month]-[day] (month 1 to 12), brought into the range.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        update()
    }

    /**
     * The date shown: year, month (1 to 12) and day.
     */
    fun getDate(): IntArray = intArrayOf(year, month, day)

    /**
     * Covers the whole year unless the year is a boundary year, e.g. start 2020-03-15 and year
     * 2020 give 3..12.
     */
    private fun monthRange(): IntRange {
        val first = if (year == start[0]) start[1] else 1
        val last = if (year == end[0]) end[1] else 12
        return first..last
    }

    /**
     * Covers the whole month unless it is a boundary month, e.g. 2024-02 gives 1..29 from
     * getActualMaximum, and start 2020-03-15 in March 2020 gives 15..31.
     */
    private fun dayRange(): IntRange {
        val calendar = Calendar.getInstance()
        // clear() drops the current time so that set() names exactly the first of the wanted
        // month, and month - 1 matches Calendar's zero-based months.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val first = if (year == start[0] && month == start[1]) start[2] else 1
        val last = if (year == end[0] && month == end[1]) end[2] else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return first..last
    }

    /**
     * Brings year, month and day into the range and shows them; each wheel gets the values its
     * column allows for the columns before it.
     */
    private fun update() {
        updating = true
        try {
            // The order matters because months depend on the year and days on both; e.g. with end
            // 2100-06-30, the date 2100-09-31 becomes month 6 and then day 30.
            year = year.coerceIn(start[0], end[0])
            setWheel(yearWheel, start[0]..end[0], year)
            val months = monthRange()
            month = month.coerceIn(months.first, months.last)
            setWheel(monthWheel, months, month)
            val days = dayRange()
            day = day.coerceIn(days.first, days.last)
            setWheel(dayWheel, days, day)
        } finally {
            updating = false
        }
    }

    /**
     * The adapter is replaced only when its bounds differ, and the item index is the value minus
     * the first value. The listeners that setCurrentItem fires are ignored, because update() holds
     * updating.
     */
    private fun setWheel(wheel: WheelView, range: IntRange, value: Int) {
        val adapter = wheel.adapter as? IntWheelAdapter
        if (adapter == null || adapter.min != range.first || adapter.max != range.last) {
            wheel.adapter = IntWheelAdapter(range.first, range.last, formatter)
        }
        wheel.setCurrentItem(value - range.first)
    }

    private fun toYearMonthDay(date: Date): IntArray {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }
}
