/*
 * Fills the chart page from the activity-scoped SportDetailViewModel. onViewCreated sets up the
 * pace list and collects detailFlow while the view is at least started, passing each Success state
 * to showRecord, which decides which sections appear. showHeartRate sorts the samples, derives the
 * average, the maximum and the seconds spent in each zone, then feeds HeartRateLineChart (setXAxis
 * before setDatas) and the circle chart. States other than Success leave the screen unchanged.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSportChartBinding
import com.pritezo.melritec.pro.model.data.SportHeartRate
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.utils.birthdayToAge
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import kotlinx.coroutines.launch

/**
 * The chart page of a sport record: the heart rate (average, maximum, its line over the session
 * and the minutes spent in each of five zones), the pace per kilometre (or mile) and the step
 * rate. Each section is shown only when the record holds its data. The record is the activity's
 * [SportDetailViewModel]'s.
 */
class SportChartFragment : BaseFragment(R.layout.fragment_sport_chart) {

    private val viewBind: FragmentSportChartBinding by FragmentViewBindingDelegate(FragmentSportChartBinding::class.java, this)

    /**
     * Shared with the host activity, so the record loaded there is the one shown here.
     */
    private val viewModel: SportDetailViewModel by activityViewModels()

    /**
     * Created together with the fragment and attached to each new RecyclerView, so it outlives a
     * recreation of the view.
     */
    private val paceAdapter = PaceAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.layoutPace.recyclerView.isNestedScrollingEnabled = false
        viewBind.layoutPace.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.layoutPace.recyclerView.adapter = paceAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again on the next
            // start, so showRecord can run again for the same record.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailFlow.collect { state ->
                    if (state is SportDetailViewModel.DetailState.Success) {
                        showRecord(state.record)
                    }
                }
            }
        }
    }

    private fun showRecord(record: SportRecord) {
        showHeartRate(record.heartRates)

        // Pace is drawn from the track points; without any, the whole section is hidden.
        if (!record.latLngs.isNullOrEmpty()) {
            viewBind.layoutPace.root.visibility = View.VISIBLE
            SportPaceFragment.bindPace(requireContext(), viewBind.layoutPace, paceAdapter, record, viewModel.isMetric)
        } else {
            viewBind.layoutPace.root.visibility = View.GONE
        }

        // The step rate is drawn from per-segment step counts, which a record of the app's own
        // sessions does not carry.
        viewBind.layoutStepRate.root.visibility = View.GONE
    }

    private fun showHeartRate(heartRates: List<SportHeartRate>?) {
        val heartRateView = viewBind.layoutHeartRate
        // Sorting by time matters: each sample's zone time is its gap to the sample before.
        val sorted = heartRates.orEmpty().sortedBy { it.duration }
        // Hides the section when no sample has a positive reading, which also covers a null or
        // empty list; past this point sorted holds at least one sample.
        if (sorted.none { (it.value ?: 0) > 0 }) {
            heartRateView.root.visibility = View.GONE
            return
        }
        heartRateView.root.visibility = View.VISIBLE

        // Zone limits at 90%, 80%, 70% and 60% of the age-based maximum, then the rest; each zone
        // collects the seconds spent in it (index 0 is the hardest zone).
        val birthday = viewModel.flowComputableInfo.value?.birthday
        // The maximum is 220 minus the value from birthdayToAge, or 220 when no birthday is known.
        // For example, age 30 gives 190, so the limits become 171, 152, 133, 114 and 0.
        val maxHeartRate = 220f - (if (birthday != null) birthday.birthdayToAge() else 0)
        val limits = floatArrayOf(0.9f * maxHeartRate, 0.8f * maxHeartRate, 0.7f * maxHeartRate, 0.6f * maxHeartRate, 0f)
        val zones = IntArray(5)
        var maxValue = 0
        var count = 0
        var sum = 0
        for (i in sorted.indices) {
            val value = sorted[i].value ?: 0
            // Samples without a positive value are left out of the average, maximum and zones.
            if (value <= 0) continue
            sum += value
            count++
            if (value > maxValue) maxValue = value
            // The first sample counts its own time, from the start.
            val time = if (i == 0) sorted[i].duration else sorted[i].duration - sorted[i - 1].duration
            // The limits fall from hardest to easiest, so the first one the value reaches is its
            // zone, and the final 0 limit catches every positive value. With a maximum of 190, a
            // 150 bpm sample misses 171 and 152 and counts in zones[2].
            for (level in 0 until 5) {
                if (value >= limits[level]) {
                    zones[level] += time
                    break
                }
            }
        }
        // Integer division truncates: readings that sum to 301 over 2 samples show as 150.
        val average = if (count > 0) sum / count else 0
        heartRateView.tvAvgHeartRate.text = average.toString()
        heartRateView.tvMaxHeartRate.text = maxValue.toString()
        // After sorting, the last sample has the largest duration, so it sets the time span, and
        // this happens before setDatas rescales the value axis.
        heartRateView.lineChart.setXAxis(sorted[sorted.size - 1].duration)
        heartRateView.lineChart.setDatas(sorted)
        heartRateView.circleChart.setValues(zones)
        // The labels run from the easiest zone to the hardest, in whole minutes.
        heartRateView.tvHeartRateValue1.text = getString(R.string.unit_minute_param, zones[4] / 60)
        heartRateView.tvHeartRateValue2.text = getString(R.string.unit_minute_param, zones[3] / 60)
        heartRateView.tvHeartRateValue3.text = getString(R.string.unit_minute_param, zones[2] / 60)
        heartRateView.tvHeartRateValue4.text = getString(R.string.unit_minute_param, zones[1] / 60)
        heartRateView.tvHeartRateValue5.text = getString(R.string.unit_minute_param, zones[0] / 60)
    }
}
