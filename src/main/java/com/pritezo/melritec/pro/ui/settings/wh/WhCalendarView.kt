/*
 * Draws a month grid and turns taps into a selected day. displayDate always holds midnight of the
 * first of the shown month. setYearMonth changes it, clears the marks and notifies
 * yearMonthListener; the owner then loads that month's types and passes them to setDateTypes,
 * which drops them if another month is shown by then. Both select and taps go through setYearMonth
 * first, so picking a day in another month switches months before onDateSelected fires. onDraw and
 * onTouchEvent share one layout: day 1 sits in the column of its week day and later days follow in
 * reading order.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

/**
 * The month calendar of the women's health detail screen: a row of week day names and six rows of
 * days (Sunday first). Each day of the shown month is marked by its date type (1 period, 2 safe,
 * 3 fertile, 4 late, see MenstruationResult.dateType), today is bold and the selected day is
 * circled. A tap selects a day of the shown month.
 */
class WhCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    fun interface OnYearMonthChangedListener {
        fun onYearMonthChanged(yearMonth: Date)
    }

    companion object {
        /**
         * Short week day names indexed by Calendar.DAY_OF_WEEK (1 Sunday ... 7 Saturday); index 0
         * is empty. For a Date: weekNames[date.day + 1].
         */
        @JvmField
        val weekNames: List<String> = DateFormatSymbols.getInstance().shortWeekdays.toList()

        /**
         * Compares year and day of year in the default time zone, so two times on the same local
         * day match whatever their hours.
         */
        @JvmStatic
        fun isSameDay(date1: Date, date2: Date): Boolean {
            val calendar = Calendar.getInstance()
            calendar.time = date1
            val year = calendar.get(Calendar.YEAR)
            val day = calendar.get(Calendar.DAY_OF_YEAR)
            calendar.time = date2
            return year == calendar.get(Calendar.YEAR) && day == calendar.get(Calendar.DAY_OF_YEAR)
        }

        private const val ROWS = 6
        private const val COLUMNS = 7
    }

    /**
     * Taken once when the view is built and not refreshed afterwards.
     */
    val today: Date = Date()

    var selectedDate: Date? = null

    /**
     * The first day of the shown month.
     */
    var displayDate: Date = firstOfMonth(today)
        private set

    /**
     * Scratch calendar shared by drawing, touch handling and callers that step months. Every use
     * sets its time first, so nothing may rely on what it held before.
     */
    val tempCalendar: Calendar = Calendar.getInstance()

    var listener: OnDateSelectedListener? = null

    var yearMonthListener: OnYearMonthChangedListener? = null

    /**
     * Date type by day of month, for the shown month only.
     */
    private var dateTypes: Map<Int, Int> = emptyMap()

    private val density = resources.displayMetrics.density

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * density
        color = Color.DKGRAY
    }

    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.DKGRAY
    }

    private val headerHeight get() = 32 * density

    private val cellHeight get() = 44 * density

    fun getYearMonth(): Date = displayDate

    /**
     * Shows the month of date; the date types of the month before are dropped until the caller
     * sets the new month's ones.
     */
    fun setYearMonth(date: Date) {
        val first = firstOfMonth(date)
        // Date equality is by millisecond, which works because both sides are normalized to
        // midnight of the first. Showing the shown month again neither clears its marks nor
        // notifies the listener.
        if (first == displayDate) {
            return
        }
        displayDate = first
        dateTypes = emptyMap()
        invalidate()
        yearMonthListener?.onYearMonthChanged(first)
    }

    /**
     * Sets the date types (by day of month) of the month that starts at yearMonth; ignored when
     * another month is shown by now.
     */
    fun setDateTypes(yearMonth: Date, types: Map<Int, Int>) {
        if (firstOfMonth(yearMonth) != displayDate) {
            return
        }
        dateTypes = types
        invalidate()
    }

    /**
     * Selects date (showing its month) and tells the listener when the selection changes.
     */
    fun select(date: Date) {
        setYearMonth(date)
        val old = selectedDate
        // Another time on the same day counts as no change, so the listener is not told twice
        // about one day.
        if (old == null || !isSameDay(old, date)) {
            selectedDate = date
            invalidate()
            listener?.onDateSelected(date)
        }
    }

    private fun firstOfMonth(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Fixed height of a header plus six rows. That fits a 31-day month starting on a Saturday:
        // offset 6, last index 36, which is in row 5.
        val height = (headerHeight + cellHeight * ROWS).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = (width - paddingLeft - paddingRight) / COLUMNS.toFloat()
        val top = paddingTop.toFloat()
        textPaint.typeface = Typeface.DEFAULT
        textPaint.color = Color.GRAY
        for (column in 0 until COLUMNS) {
            val x = paddingLeft + cellWidth * (column + 0.5f)
            // column + 1 maps column 0 to Calendar.SUNDAY, so the header always starts on Sunday
            // whatever the locale's first week day.
            canvas.drawText(weekNames[column + 1], x, top + headerHeight * 0.65f, textPaint)
        }
        tempCalendar.time = displayDate
        // Counts the blank cells before day 1. A month starting on a Wednesday gives 4 - 1 = 3, so
        // day 1 is index 3 (column 3 of row 0) and day 31 is index 33 (column 5 of row 4).
        val offset = tempCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val radius = Math.min(cellWidth, cellHeight) * 0.4f
        val selected = selectedDate
        for (day in 1..days) {
            val index = offset + day - 1
            val cx = paddingLeft + cellWidth * (index % COLUMNS + 0.5f)
            val cy = top + headerHeight + cellHeight * (index / COLUMNS + 0.5f)
            tempCalendar.set(Calendar.DAY_OF_MONTH, day)
            val date = tempCalendar.time
            // Types 1, 3 and 4 get a filled circle. Type 2 and days with no entry stay unfilled.
            val markColor = when (dateTypes[day]) {
                1 -> Color.rgb(0xF2, 0x5C, 0x7A)
                3 -> Color.rgb(0xB0, 0x7C, 0xE8)
                4 -> Color.rgb(0xBD, 0xBD, 0xBD)
                else -> 0
            }
            if (markColor != 0) {
                markPaint.color = markColor
                canvas.drawCircle(cx, cy, radius, markPaint)
            }
            if (selected != null && isSameDay(selected, date)) {
                canvas.drawCircle(cx, cy, radius, selectPaint)
            }
            textPaint.typeface = if (isSameDay(today, date)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textPaint.color = when {
                markColor != 0 -> Color.WHITE
                // Safe days have no fill, so only this green text sets them apart.
                dateTypes[day] == 2 -> Color.rgb(0x4C, 0xAF, 0x50)
                else -> Color.DKGRAY
            }
            // Shifting by half of descent plus ascent centres the digits vertically on cy.
            canvas.drawText(day.toString(), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN makes the view receive the rest of the gesture, including the
        // ACTION_UP handled below.
        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        }
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event)
        }
        val cellWidth = (width - paddingLeft - paddingRight) / COLUMNS.toFloat()
        val y = event.y - paddingTop - headerHeight
        val x = event.x - paddingLeft
        if (y < 0 || x < 0 || cellWidth <= 0) {
            return true
        }
        // Taps in the right padding count as the last column. Taps below the grid give rows past
        // 5, whose days exceed the month and are ignored below.
        val index = (y / cellHeight).toInt() * COLUMNS + (x / cellWidth).toInt().coerceAtMost(COLUMNS - 1)
        tempCalendar.time = displayDate
        // Undoes the offset. In the Wednesday-start month, a tap in row 1, column 2 is index 9, so
        // day 9 - 3 + 1 = 7.
        val day = index - (tempCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1
        if (day in 1..tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            tempCalendar.set(Calendar.DAY_OF_MONTH, day)
            select(tempCalendar.time)
            // Runs only for a tap on a real day, after the selection has changed.
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
