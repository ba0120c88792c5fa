/*
 * Shows sleep on the home tab from two flows collected while the view is started. One combines
 * last night's record with the watch connection state into sleepState; the other pads the stored
 * days through fillDays() into records. Each flow redraws only when the checked range uses its
 * data, and a change of the radio group redraws from whatever was stored last. showSleep() picks
 * the range, averages over the days that have sleep, and passes minutes to showTimes() and the
 * days to showChart().
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.device2.DeviceManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSleepBinding
import com.pritezo.melritec.pro.function.DateInfo
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.pro.ui.widget.chart.RecordDataXAxisValueFormatter
import com.pritezo.melritec.pro.ui.widget.chart.SleepMarkerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Sleep screen of the home tab: last night's deep, light and awake time, or the average of the last 7
 * or 30 days with their sleep chart (one stacked bar a day, in hours).
 */
@AndroidEntryPoint
class SleepFragment : Hilt_SleepFragment(R.layout.fragment_sleep) {

    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var dateMonitor: DateMonitor

    private val viewBind: FragmentSleepBinding by FragmentViewBindingDelegate(FragmentSleepBinding::class.java, this)

    /**
     * Last night's sleep and whether the watch is connected (an empty record when there is none).
     */
    private var sleepState: CombineIsConnectedSleepRecord? = null

    /**
     * The last 30 days, oldest first, one record a day (an empty one for a day without record).
     */
    private var records: List<SleepRecord> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        val dateInfo = dateMonitor.flowDateInfo.value
        // The range runs from the record limit day to the start of today, the same span the list
        // flow below watches.
        dataRepository.checkSleepUpdate(dateInfo.recordLimitDayStartTime, dateInfo.todayStartTime)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.barChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            setNoDataText(getString(R.string.sleep_tips_no_data))
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            axisRight.isEnabled = false
            // Pinned at 0, so bar heights read as hours from zero.
            axisLeft.setAxisMinimum(0f)
            marker = SleepMarkerView(requireContext())
        }
        // A change of the checked button only redraws from the stored sleepState or records;
        // nothing is fetched again.
        viewBind.rgData.setOnCheckedChangeListener { _, _ -> showSleep() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and restarted on start, so the
            // flows run only while visible and deliver their current values again on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Last night's sleep is stored on today's date, which changes at midnight.
                    val flowRecord = dateMonitor.flowDateInfo.flatMapLatest { info ->
                        dataRepository.flowSleepRecord(info.todayStartTime)
                            .map { it ?: SleepRecord(info.todayStartTime, 0, 0, 0) }
                    }
                    // combine emits only once both flows have a value, so sleepState stays null
                    // until the connection state and the record have each arrived.
                    deviceManager.flowStateConnected()
                        .combine(flowRecord) { isConnected, record -> CombineIsConnectedSleepRecord(isConnected, record) }
                        .collect {
                            sleepState = it
                            // Only the day view uses sleepState; the week or month view keeps its
                            // chart.
                            if (viewBind.rgData.checkedRadioButtonId == R.id.rb_day) {
                                showSleep()
                            }
                        }
                }
                launch {
                    // flatMapLatest drops the old query when the date changes, so the window moves
                    // on at midnight.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { info ->
                            dataRepository.flowSleepRecords(info.recordLimitDayStartTime, info.todayStartTime)
                                .map { fillDays(info, it) }
                        }
                        .collect {
                            records = it
                            if (viewBind.rgData.checkedRadioButtonId != R.id.rb_day) {
                                showSleep()
                            }
                        }
                }
            }
        }
    }

    /**
     * Shows the checked range: last night alone, or the average over the days of the last 7 or
     * 30 that have sleep, with the chart of those days.
     */
    private fun showSleep() {
        val checkedId = viewBind.rgData.checkedRadioButtonId
        if (checkedId == R.id.rb_week || checkedId == R.id.rb_month) {
            // records holds one entry a day, oldest first, so the last 7 end with today; the month
            // view uses them all.
            val days = if (checkedId == R.id.rb_week) records.takeLast(7) else records
            viewBind.sleepAverage.setText(if (checkedId == R.id.rb_week) R.string.sleep_average_week else R.string.sleep_average_month)
            // Days without deep or light sleep are left out of the average but still drawn as
            // empty bars; e.g. deep 120, 0 and 90 over three days averages to 105, not 70.
            val slept = days.filter { it.deepSleep + it.lightSleep > 0 }
            val count = slept.size
            // Integer division truncates: a deep sum of 211 over 2 days gives 105 minutes.
            showTimes(
                if (count == 0) 0 else slept.sumOf { it.deepSleep } / count,
                if (count == 0) 0 else slept.sumOf { it.lightSleep } / count,
                if (count == 0) 0 else slept.sumOf { it.soberSleep } / count,
                R.string.sleep_avg_sleep_time
            )
            // The tip shows only when no day in the range has sleep; the chart is still drawn.
            viewBind.tvTips.isVisible = count == 0
            viewBind.tvTips.setText(R.string.sleep_tips_no_data)
            viewBind.barChart.isVisible = true
            showChart(days)
        } else {
            viewBind.sleepAverage.setText(R.string.sleep_last_night)
            viewBind.barChart.isVisible = false
            val state = sleepState
            val record = state?.sleepRecord
            showTimes(record?.deepSleep ?: 0, record?.lightSleep ?: 0, record?.soberSleep ?: 0, R.string.sleep_last_night)
            // Awake time alone does not count as sleep, so a record with only soberSleep still
            // shows the tip.
            val hasSleep = record != null && record.deepSleep + record.lightSleep > 0
            viewBind.tvTips.isVisible = !hasSleep
            // Without sleep: a connected watch is still monitoring, else there is nothing to show.
            viewBind.tvTips.setText(if (state?.isConnected == true) R.string.sleep_tips_monitor else R.string.sleep_tips_no_data)
        }
    }

    /**
     * Times in minutes; the total is deep plus light sleep (awake time is not sleep), described by
     * [totalDes].
     */
    private fun showTimes(deep: Int, light: Int, sober: Int, @StringRes totalDes: Int) {
        val context = requireContext()
        val time = viewBind.layoutSleepTime
        // Minutes are multiplied by 60 before formatting; e.g. 95 minutes is passed as 5700.
        time.tvSleepDeep.text = getString(R.string.sleep_deep_sleep) + " " + TextDisplayUtil.hourMinuteUnitStr(context, deep * 60)
        time.tvSleepLight.text = getString(R.string.sleep_light_sleep) + " " + TextDisplayUtil.hourMinuteUnitStr(context, light * 60)
        time.tvSleepSober.text = getString(R.string.sleep_sober) + " " + TextDisplayUtil.hourMinuteUnitStr(context, sober * 60)
        time.tvSleepTotal.text = TextDisplayUtil.hourMinuteUnitStr(context, (deep + light) * 60)
        time.tvSleepTotalDes.setText(totalDes)
    }

    /**
     * One stacked bar a day: deep, light and awake sleep in hours (what SleepMarkerView shows).
     */
    private fun showChart(days: List<SleepRecord>) {
        // Set before the empty check, so the axis labels always match the days passed in, even
        // after clear().
        viewBind.barChart.xAxis.valueFormatter = RecordDataXAxisValueFormatter(requireContext(), days)
        if (days.isEmpty()) {
            // Removes the old data, so the chart shows its no-data text rather than the previous
            // bars.
            viewBind.barChart.clear()
            return
        }
        // The x value is the day's index in days, the same list the formatter gets; e.g. 150 deep
        // minutes stack as 2.5 hours.
        val entries = days.mapIndexed { index, record ->
            BarEntry(
                index.toFloat(),
                floatArrayOf(record.deepSleep / 60f, record.lightSleep / 60f, record.soberSleep / 60f)
            )
        }
        val context = requireContext()
        val dataSet = BarDataSet(entries, null).apply {
            setDrawValues(false)
            // Colours apply to the stack levels in order, matching deep, light and awake in each
            // entry's array.
            setColors(
                ContextCompat.getColor(context, R.color.healtha_sleep_deep),
                ContextCompat.getColor(context, R.color.healtha_sleep_light),
                ContextCompat.getColor(context, R.color.healtha_sleep_sober)
            )
        }
        viewBind.barChart.data = BarData(dataSet)
        viewBind.barChart.invalidate()
    }

    /**
     * One record for each of the 30 days up to today, oldest first; a day without a record gets an
     * empty one.
     */
    private fun fillDays(info: DateInfo, list: List<SleepRecord>?): List<SleepRecord> {
        // Keyed by start time in milliseconds, so a record matches only when its time equals a
        // day's start exactly; for a duplicate day the last record wins.
        val byDay = list?.associateBy { it.time.time } ?: emptyMap()
        val calendar = Calendar.getInstance()
        calendar.time = info.recordLimitDayStartTime
        val days = ArrayList<SleepRecord>(30)
        // Includes today: e.g. a limit day 29 days before today yields 30 entries, today last.
        while (!calendar.time.after(info.todayStartTime)) {
            val time = calendar.timeInMillis
            // A day without a record gets zeros, which the averages skip and the chart draws as an
            // empty bar.
            days.add(byDay[time] ?: SleepRecord(Date(time), 0, 0, 0))
            // By calendar day, so a daylight-saving change keeps each day at midnight.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }
}
