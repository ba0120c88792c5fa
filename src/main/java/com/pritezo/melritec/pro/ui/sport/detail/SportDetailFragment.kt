/*
 * onViewCreated sets up the list and collects the shared view model's load state while the view is
 * started; each successful state rebuilds the page through bindRecord. buildRows turns the record
 * into value, unit and label rows in metric or imperial units. bindRecord then splits off the
 * first row as the headline, and RowAdapter only puts the remaining rows on screen. Nothing is
 * loaded or stored here, and formatPace comes from the pace page's file.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.detail.SportDetailRow
import app.sport.detail.SportDetailViewHolder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSportDetailBinding
import com.pritezo.melritec.pro.databinding.ItemSportDetailListBinding
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The detail page of a sport record: the headline value with its unit, the start time, and a
 * divided list of the record's other values. The record is the activity's
 * [SportDetailViewModel]'s, shown once it is loaded.
 */
@AndroidEntryPoint
class SportDetailFragment : Hilt_SportDetailFragment(R.layout.fragment_sport_detail) {

    companion object {
        /**
         * Kilometres to miles, e.g. 8.047 km × 0.6213712 ≈ 5.00 mi.
         */
        private const val KM_TO_MI = 0.6213712f
        /**
         * Metres to feet for the climb, e.g. 100 m → 328.1 ft.
         */
        private const val M_TO_FT = 3.28084f
    }

    private val viewBind: FragmentSportDetailBinding by FragmentViewBindingDelegate(FragmentSportDetailBinding::class.java, this)

    /**
     * Shared with the activity and its other pages, so the record is loaded only once for all of
     * them.
     */
    private val viewModel: SportDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Collected on the view's lifecycle rather than the fragment's, so collection stops with
        // the view and does not run against a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailFlow.collect { state ->
                    if (state is SportDetailViewModel.DetailState.Success) {
                        bindRecord(state.record)
                    }
                }
            }
        }
    }

    private fun bindRecord(record: SportRecord) {
        // Units follow the view model's isMetric at the moment of binding.
        val rows = buildRows(record, viewModel.isMetric)
        if (rows.isEmpty()) return
        // The first value is the headline; the list shows the others.
        viewBind.tvMainAttr.text = rows[0].value
        viewBind.tvMainAttrUnit.text = rows[0].unit
        // Follows the device's 12/24 hour setting; the 12 hour pattern adds the AM/PM marker.
        val pattern = if (android.text.format.DateFormat.is24HourFormat(requireContext())) "yyyy-MMM-dd HH:mm" else "yyyy-MMM-dd hh:mm a"
        // MMM gives the month's short name in the device locale.
        viewBind.tvTime.text = SimpleDateFormat(pattern, Locale.getDefault()).format(record.time)
        // The headline is rows[0], so the list starts at index 1. A record with only the duration
        // row leaves the list empty.
        viewBind.recyclerView.adapter = RowAdapter(rows.subList(1, rows.size))
    }

    /**
     * The record's values, the distance first when the record has one (else the duration):
     * distance, duration, average pace and speed, calories, steps, climb and average heart rate,
     * each only when the record holds it.
     */
    private fun buildRows(record: SportRecord, isMetric: Boolean): List<SportDetailRow> {
        val rows = ArrayList<SportDetailRow>()
        // record.distance is in metres; distanceUnits is in kilometres or miles, e.g. 8047 m →
        // 8.047 km or 5.00 mi.
        val km = record.distance / 1000f
        val distanceUnits = if (isMetric) km else km * KM_TO_MI
        val lengthUnit = getString(if (isMetric) R.string.unit_km else R.string.unit_mi)
        if (record.distance > 0f) {
            rows.add(row(String.format(Locale.getDefault(), "%.2f", distanceUnits), lengthUnit, getString(R.string.sport_distance)))
        }
        val seconds = record.duration
        // Duration seconds are split into hours, minutes and seconds, e.g. 3725 → "01:02:05".
        // Locale.US keeps the digits ASCII.
        rows.add(row(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60), "", getString(R.string.sport_duration)))
        // Both checks keep the divisions below from dividing by zero.
        if (record.distance > 0f && seconds > 0) {
            // Seconds per unit, truncated: 1800 s over 5 km → 360 → 6'00".
            val pace = (seconds / distanceUnits).toInt()
            rows.add(row(formatPace(pace), getString(if (isMetric) R.string.unit_per_km else R.string.unit_per_mi), getString(R.string.sport_avg_pace)))
            // Units per hour: 5 km in 1800 s → 5 / 0.5 = 10.00 km/h.
            val speed = distanceUnits / (seconds / 3600f)
            rows.add(row(String.format(Locale.getDefault(), "%.2f", speed), lengthUnit + "/" + getString(R.string.unit_hour), getString(R.string.sport_avg_speed)))
        }
        // Calories always appear, even when they are 0.
        rows.add(row(String.format(Locale.getDefault(), "%.1f", record.calorie), getString(R.string.unit_k_calorie), getString(R.string.sport_calories)))
        if (record.step > 0) {
            rows.add(row(record.step.toString(), getString(R.string.unit_step), getString(R.string.sport_steps)))
        }
        // Climb appears only for records with a track; metres become feet in imperial units.
        if (!record.latLngs.isNullOrEmpty()) {
            val climb = if (isMetric) record.climb else record.climb * M_TO_FT
            rows.add(row(String.format(Locale.getDefault(), "%.1f", climb), getString(if (isMetric) R.string.unit_m else R.string.unit_feet), getString(R.string.sport_climb)))
        }
        // Null and non-positive readings are dropped before averaging, and the mean is truncated,
        // e.g. 0, 120, 131 → 125.
        val heartRates = record.heartRates.orEmpty().mapNotNull { it.value }.filter { it > 0 }
        if (heartRates.isNotEmpty()) {
            rows.add(row(heartRates.average().toInt().toString(), getString(R.string.unit_times_per_minute), getString(R.string.sport_avg_heart_rate)))
        }
        return rows
    }

    /**
     * range is always empty for these rows.
     */
    private fun row(value: String, unit: String, hint: String): SportDetailRow {
        val row = SportDetailRow()
        row.value = value
        row.unit = unit
        row.hint = hint
        row.range = ""
        return row
    }

    /**
     * Holds a fixed list; each bind replaces the whole adapter rather than updating it.
     */
    private class RowAdapter(private val rows: List<SportDetailRow>) : RecyclerView.Adapter<SportDetailViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportDetailViewHolder {
            return SportDetailViewHolder(ItemSportDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: SportDetailViewHolder, position: Int) {
            val item = rows[position]
            holder.binding.tvValue.text = item.value
            holder.binding.tvUnit.text = item.unit
            holder.binding.tvText.text = item.hint
            // The rows of a sport record carry no icon.
            holder.binding.icSport.visibility = View.GONE
        }
    }
}
