/*
 * Shows step data for today and for the recent days. onCreate asks the data repository to refresh
 * the range from the date monitor's record limit day to today. onViewCreated sets up the bar chart
 * and starts three collectors that run while the view is started: today's record fills the number
 * views, the range's records are padded to one per day by fillDays, and the step goal sets its
 * text. The two record collectors store their results in fields that showChart reads. Each one
 * redraws only when the checked range uses its data, and a change of radio button redraws from the
 * stored fields.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentExerciseBinding
import com.pritezo.melritec.pro.function.DateInfo
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.StepRecord
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.pro.ui.widget.chart.ItemDataXAxisValueFormatter
import com.pritezo.melritec.pro.ui.widget.chart.RecordDataXAxisValueFormatter
import com.pritezo.melritec.pro.ui.widget.chart.StepMarkerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Steps screen of the home tab: today's steps against the step goal, today's distance and calories,
 * and a step chart of today (its intervals), the last 7 days or the last 30 days.
 */
@AndroidEntryPoint
class ExerciseFragment : Hilt_ExerciseFragment(R.layout.fragment_exercise) {

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var exerciseGoalRepository: ExerciseGoalRepository

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var dateMonitor: DateMonitor

    private val viewBind: FragmentExerciseBinding by FragmentViewBindingDelegate(FragmentExerciseBinding::class.java, this)

    /**
     * Today's record; its detail holds the intervals of the day chart.
     */
    private var todayRecord: StepRecord? = null

    /**
     * The last 30 days, oldest first, one record a day (an empty one for a day without record).
     */
    private var records: List<StepRecord> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        val dateInfo = dateMonitor.flowDateInfo.value
        // The date info is read once, so the refresh covers the range as it stood when the screen
        // was created, from the limit day's start to today's start.
        dataRepository.checkStepUpdate(dateInfo.recordLimitDayStartTime, dateInfo.todayStartTime)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart is fixed: it has no description, legend, zoom, right axis or x grid lines.
        viewBind.barChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            // This text is shown after clear() removes the data, when the selected range has no
            // entries.
            setNoDataText(getString(R.string.common_no_data))
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            axisRight.isEnabled = false
            // Bars are measured from zero instead of from an axis minimum scaled to the data.
            axisLeft.setAxisMinimum(0f)
            // Draws the marker for a highlighted bar; the bars carry no value labels of their own.
            marker = StepMarkerView(requireContext())
        }
        // Switching the range reads no repository; it redraws from todayRecord or records as they
        // stand.
        viewBind.rgData.setOnCheckedChangeListener { _, _ -> showChart() }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least started. They are cancelled on
            // stop and start collecting again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // flatMapLatest drops the previous day's record flow when the date info changes,
                // so a late value for yesterday cannot replace today's.
                launch {
                    // Today changes at midnight, and its record follows it.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { dataRepository.flowStepRecord(it.todayStartTime) }
                        .collect {
                            // The field is set before showChart, because the day chart reads
                            // todayRecord rather than the collected value.
                            todayRecord = it
                            showToday(it)
                            // The day chart depends only on today's record, so a week or month
                            // chart is left as it is; the other collector does the reverse.
                            if (viewBind.rgData.checkedRadioButtonId == R.id.rb_day) {
                                showChart()
                            }
                        }
                }
                launch {
                    // fillDays runs inside the inner flow, so each list is padded with the date
                    // info it was requested with, and a midnight change moves to the new range.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { info ->
                            dataRepository.flowStepRecords(info.recordLimitDayStartTime, info.todayStartTime)
                                .map { fillDays(info, it) }
                        }
                        .collect {
                            records = it
                            if (viewBind.rgData.checkedRadioButtonId != R.id.rb_day) {
                                showChart()
                            }
                        }
                }
                // The goal only changes its own text; no other view or chart depends on it.
                launch {
                    exerciseGoalRepository.flowCurrent.collect { goal ->
                        viewBind.tvStepGoal.text = TextDisplayUtil.stepStr(goal.step)
                    }
                }
            }
        }
    }

    /**
     * A null record, meaning nothing for today yet, shows zero steps, distance and calories.
     */
    private fun showToday(record: StepRecord?) {
        viewBind.tvStep.text = TextDisplayUtil.stepStr(record?.step ?: 0)
        // The unit setting is read from its current value at each call, not collected, so it takes
        // effect the next time today's record arrives.
        val isLengthMetric = unitConfigRepository.flowCurrent.value.isLengthMetric
        // The record keeps meters; the screen shows kilometers or miles.
        viewBind.tvDistance.text = TextDisplayUtil.distanceStr((record?.distance ?: 0f) / 1000f, isLengthMetric)
        viewBind.tvDistanceUnit.setText(if (isLengthMetric) R.string.qc_unit_km else R.string.qc_unit_mi)
        viewBind.tvCalorie.text = TextDisplayUtil.calorieStr(record?.calorie ?: 0f)
    }

    /**
     * The chart of the checked range: today's intervals, or the daily steps of the last 7 or 30
     * days, the last bar being today.
     */
    private fun showChart() {
        // Both values are set in each branch of the when, so the chart and its x labels always
        // describe the same list.
        val entries: List<BarEntry>
        val formatter: ValueFormatter
        when (viewBind.rgData.checkedRadioButtonId) {
            R.id.rb_week, R.id.rb_month -> {
                // The list holds one record per day ending today, so takeLast(7) is the last seven
                // days with today last. Before the first emission the list is empty, and the chart
                // is cleared.
                val days = if (viewBind.rgData.checkedRadioButtonId == R.id.rb_week) records.takeLast(7) else records
                // The x value is the index: in the week chart, 0 is six days ago and 6 is today.
                // The formatter gets the same list so that it can label each index.
                entries = days.mapIndexed { index, record -> BarEntry(index.toFloat(), record.step.toFloat()) }
                formatter = RecordDataXAxisValueFormatter(requireContext(), days)
            }
            else -> {
                val items = todayRecord?.detail
                // No record, or a record with no detail, gives no entries, so the chart is cleared
                // below.
                entries = items?.mapIndexed { index, item -> BarEntry(index.toFloat(), item.step.toFloat()) } ?: emptyList()
                formatter = ItemDataXAxisValueFormatter(items)
            }
        }
        viewBind.barChart.xAxis.valueFormatter = formatter
        // An empty BarData would draw an empty chart, whereas clear() leaves the chart with no
        // data and shows the no-data text.
        if (entries.isEmpty()) {
            viewBind.barChart.clear()
        } else {
            // The label is null because the legend is off, and values are not drawn on the bars.
            val dataSet = BarDataSet(entries, null).apply {
                setDrawValues(false)
            }
            viewBind.barChart.data = BarData(dataSet)
        }
        // Forces a redraw, since neither the formatter nor the data change above is drawn by
        // itself.
        viewBind.barChart.invalidate()
    }

    /**
     * One record for each of the 30 days up to today, oldest first; a day without a record gets an
     * empty one.
     */
    private fun fillDays(info: DateInfo, list: List<StepRecord>?): List<StepRecord> {
        // Records are keyed by the millis of their date, so a record matches only when its date
        // equals the day's start exactly. For duplicate dates, associateBy keeps the last record.
        val byDay = list?.associateBy { it.date.time } ?: emptyMap()
        val calendar = Calendar.getInstance()
        calendar.time = info.recordLimitDayStartTime
        // 30 is only an initial capacity; the loop decides the count.
        val days = ArrayList<StepRecord>(30)
        // Today is included: the loop stops only once the time passes todayStartTime. A limit day
        // 29 days before today gives 30 entries, the last being today.
        while (!calendar.time.after(info.todayStartTime)) {
            val time = calendar.timeInMillis
            // A day with no record gets a StepRecord built from that day's date alone.
            days.add(byDay[time] ?: StepRecord(Date(time)))
            // By calendar day, so a daylight-saving change keeps each day at midnight.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }
}
