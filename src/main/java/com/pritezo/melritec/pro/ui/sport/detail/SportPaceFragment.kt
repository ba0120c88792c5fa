/*
 * This file holds a fragment page and shared helpers. onViewCreated wires the list to one
 * PaceAdapter and calls bindPace on each loaded record. bindPace fills the titles and the average
 * and fastest pace, and hands the segments from paceSegments to the adapter. paceSegments measures
 * the track from point to point with Location.distanceBetween and cuts it at whole units of
 * distance. formatPace prints seconds as minutes and seconds, and PaceAdapter scales every bar
 * between the shortest and longest segment time.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.detail.PaceSegment
import app.sport.detail.PaceViewHolder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.LayoutSportPaceBinding
import com.pritezo.melritec.pro.model.data.SportLatLng
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The pace page of a sport record with a track: one bar per kilometre (or mile) with the time it
 * took, the last one for the distance left over, and the average and fastest pace above them.
 */
@AndroidEntryPoint
class SportPaceFragment : Hilt_SportPaceFragment(R.layout.layout_sport_pace) {

    companion object {
        /**
         * Metres in a statute mile; a kilometre is 1000f.
         */
        private const val METERS_PER_MILE = 1609.344f

        /**
         * Fills a pace section (this page, and the pace part of the chart page) for [record].
         */
        internal fun bindPace(context: Context, viewBind: LayoutSportPaceBinding, adapter: PaceAdapter, record: SportRecord, isMetric: Boolean) {
            viewBind.tvPaceTitle.setText(R.string.sport_pace)
            viewBind.tvPaceSubtitle.setText(if (isMetric) R.string.sport_unit_pace_min_per_km else R.string.sport_unit_pace_min_per_mi)
            viewBind.tvMaxPaceUnit.setText(if (isMetric) R.string.sport_max_pace_per_km else R.string.sport_max_pace_per_mi)

            val unitMeters = if (isMetric) 1000f else METERS_PER_MILE
            // A track with no points or only one gives no segments, an empty list and an unknown
            // fastest pace.
            val segments = paceSegments(record.latLngs.orEmpty(), unitMeters)
            // Average over the whole record; the fastest among the whole units only.
            val units = record.distance / unitMeters
            // For example, 5000 m in 1500 s in kilometres gives 5 units → 300 s → 5'00". A record
            // with no distance shows the unknown text.
            viewBind.tvAvgPace.text = if (units > 0f) formatPace((record.duration / units).toInt()) else context.getString(R.string.sport_pace_unknown)
            // speed holds the share of a unit that a segment covers, so >= 1f keeps whole units
            // and drops a shorter last one.
            val fastest = segments.filter { it.speed >= 1f }.minOfOrNull { it.duration }
            viewBind.tvMaxPace.text = if (fastest != null) formatPace(fastest) else context.getString(R.string.sport_pace_unknown)
            adapter.submit(segments)
        }
    }

    private val viewBind: LayoutSportPaceBinding by FragmentViewBindingDelegate(LayoutSportPaceBinding::class.java, this)

    private val viewModel: SportDetailViewModel by activityViewModels()

    /**
     * One adapter per fragment instance; it outlives view recreation and is refilled through
     * submit.
     */
    private val adapter = PaceAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each successful state rebinds the whole section.
                viewModel.detailFlow.collect { state ->
                    if (state is SportDetailViewModel.DetailState.Success) {
                        showPace(state.record)
                    }
                }
            }
        }
    }

    private fun showPace(record: SportRecord) {
        bindPace(requireContext(), viewBind, adapter, record, viewModel.isMetric)
    }
}

/**
 * Cuts the track into whole units of distance: each segment holds its number (from 1), the
 * second its unit ended, the seconds it took and the units it covers (1, or less for the last).
 * Points that restart the track after a pause add no distance.
 */
internal fun paceSegments(points: List<SportLatLng>, unitMeters: Float): List<PaceSegment> {
    val segments = ArrayList<PaceSegment>()
    // With fewer than two points there is no distance to measure.
    if (points.size < 2) return segments
    // Reused buffer: distanceBetween puts the metres between the two points into result[0].
    val result = FloatArray(1)
    var meters = 0f
    // A negative starting duration counts as 0.
    var startSecond = points[0].duration.coerceAtLeast(0)
    for (i in 1 until points.size) {
        val current = points[i]
        // A restart point adds no distance, and the next point is measured from it, so the gap
        // across the pause is never counted.
        if (current.isRestart == 1) continue
        val previous = points[i - 1]
        Location.distanceBetween(previous.lat, previous.lng, current.lat, current.lng, result)
        meters += result[0]
        // With 1000 m units, points at 0 s, 250 s (600 m) and 520 s (1100 m) cut once at 520 s.
        // Segment 1 then ends at 520 and took 520 s.
        if (meters >= unitMeters) {
            // Whole units covered since the last cut share its time evenly.
            val whole = (meters / unitMeters).toInt()
            // Integer seconds: one jump of 2100 m over 600 s makes two segments of 300 s, ending
            // at startSecond + 300 and startSecond + 600.
            val secondsPerUnit = (current.duration - startSecond) / whole
            for (n in 1..whole) {
                segments.add(PaceSegment(segments.size + 1, startSecond + n * secondsPerUnit, secondsPerUnit, 1f))
            }
            startSecond = current.duration
            // The next unit is timed and measured from this point.
            meters = 0f
        }
    }
    // Distance left after the last cut becomes a partial segment. For example, 300 m after a cut
    // at 520 s, with the track ending at 600 s, gives 80 s and 0.3 units.
    if (meters > 0f) {
        val end = points[points.size - 1].duration
        segments.add(PaceSegment(segments.size + 1, end, end - startSecond, meters / unitMeters))
    }
    return segments
}

internal fun formatPace(seconds: Int): String {
    // Minutes and zero-padded seconds, e.g. 365 → 6'05".
    return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60)
}

internal class PaceAdapter : RecyclerView.Adapter<PaceViewHolder>() {
    private var items: List<PaceSegment> = emptyList()
    /**
     * The shortest and longest segment time are given to every bar, so all bars share one scale;
     * both are 0.0 when the list is empty.
     */
    private var rangeMin = 0.0
    private var rangeMax = 0.0

    fun submit(segments: List<PaceSegment>) {
        items = segments
        rangeMin = segments.minOfOrNull { it.duration }?.toDouble() ?: 0.0
        rangeMax = segments.maxOfOrNull { it.duration }?.toDouble() ?: 0.0
        // The whole list is replaced, so every row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sport_chart_pace, parent, false)
        return PaceViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PaceViewHolder, position: Int) {
        val segment = items[position]
        val itemView = holder.paceItemView
        itemView.paceData = segment
        itemView.label = formatPace(segment.duration)
        itemView.rangeMin = rangeMin
        // Equal durations would divide by zero in the bar width.
        itemView.rangeMax = if (rangeMax > rangeMin) rangeMax else rangeMin + 1
        // The last row is flagged; in paceSegments it is the one that can cover less than a whole
        // unit.
        itemView.setIsLastItem(position == items.size - 1)
        itemView.invalidate()
    }
}
