/*
 * Shows the route and the main figures of one sport record, fed by the activity-wide
 * SportDetailViewModel. onViewCreated builds a MapManager on the GMAP engine in the layout's map
 * container. It wires the map toggles, the settings panel and the reset button to that manager,
 * then collects the view model's detail state while the view is started. Each Success passes the
 * record to showTrack, which hands the converted points to the map and fills the distance and the
 * value columns. The manager follows the fragment's lifecycle callbacks from onCreate in
 * onViewCreated to onDestroy in onDestroyView, after which it is dropped.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.rennelio.sport.EngineType
import com.github.rennelio.sport.entity.SportLatLng
import com.github.rennelio.sport.map.BaseMapDelegate
import com.github.rennelio.sport.map.BaseMapManager
import com.github.rennelio.sport.map.MapManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSportTrackBinding
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The track page of a sport record: the route on a map (with distance markers and the map itself
 * switchable), the distance, and the main values of the record below.
 */
@AndroidEntryPoint
class SportTrackFragment : Hilt_SportTrackFragment(R.layout.fragment_sport_track) {

    companion object {
        /**
         * Metres in an international mile; the record's metre distance is divided by it when the
         * unit setting is not metric.
         */
        private const val METERS_PER_MILE = 1609.344f
    }

    private val viewBind: FragmentSportTrackBinding by FragmentViewBindingDelegate(FragmentSportTrackBinding::class.java, this)

    /**
     * Scoped to the activity, so every fragment of that activity that asks for
     * SportDetailViewModel gets the same instance and the same detail state.
     */
    private val viewModel: SportDetailViewModel by activityViewModels()

    /**
     * Present only from onViewCreated until onDestroyView; the lifecycle forwards below use ?. so
     * that calls outside that window do nothing.
     */
    private var mapManager: MapManager? = null

    /**
     * The last track shown, kept for the reset button; null until the first Success arrives.
     */
    private var trackPoints: List<SportLatLng>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = MapManager(BaseMapManager.MapConfig(requireContext(), EngineType.GMAP), viewBind.layoutMapContainer)
        // Forwards the saved state so the map can restore itself, the counterpart of the
        // onSaveInstanceState forward further down.
        manager.onCreate(savedInstanceState)
        // Distance markers on the map follow the same metric or imperial choice as the distance
        // text in showTrack.
        manager.setLengthUnitMetric(viewModel.isMetric)
        manager.setDrawSportEndMarker(true)
        mapManager = manager
        // The toggles show from the start what the map shows (both on until tapped).
        viewBind.imgShowMap.isSelected = manager.isShowMap()
        viewBind.imgShowDistance.isSelected = manager.isShowDistanceMarker()

        viewBind.imgShowMap.setOnClickListener {
            manager.setShowMap(!manager.isShowMap())
            viewBind.imgShowMap.isSelected = manager.isShowMap()
        }
        viewBind.imgShowDistance.setOnClickListener {
            manager.setShowDistanceMarker(!manager.isShowDistanceMarker())
            viewBind.imgShowDistance.isSelected = manager.isShowDistanceMarker()
        }
        viewBind.imgSettingBtn.setOnClickListener {
            // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, so each tap flips
            // layoutShow between shown and gone.
            viewBind.layoutShow.visibility = if (viewBind.layoutShow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Draws the whole track again, which also brings the camera back over it.
        viewBind.imgResetBtn.setOnClickListener { manager.setSportLatLngs(trackPoints) }
        // A retry from the error view asks the view model to load again; the new state arrives
        // through the collector below.
        viewBind.loadingView.setListener { viewModel.refresh() }

        // Launched on the view's lifecycle, so the collection ends with the view and not with the
        // fragment, which can outlive its view on the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED, and a new collection starts each
            // time the view is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailFlow.collect { state ->
                    when (state) {
                        is SportDetailViewModel.DetailState.Loading -> viewBind.loadingView.showLoading()
                        is SportDetailViewModel.DetailState.Fail -> viewBind.loadingView.showError()
                        is SportDetailViewModel.DetailState.Success -> {
                            viewBind.loadingView.hide()
                            // A repeated Success redraws everything, because showTrack replaces
                            // the points and the columns rather than adding to them.
                            showTrack(state.record)
                        }
                    }
                }
            }
        }
    }

    private fun showTrack(record: SportRecord) {
        // A null point list becomes an empty track, and the stored isRestart flag counts as a
        // restart only when it equals 1.
        val points = record.latLngs.orEmpty().map {
            SportLatLng(it.lat, it.lng, it.timestamp, it.duration, it.isRestart == 1)
        }
        trackPoints = points
        mapManager?.setSportLatLngs(points)

        val isMetric = viewModel.isMetric
        // record.distance is taken as metres: 5000 shows as 5.00 km, or 5000 / 1609.344 = 3.107,
        // shown as 3.11 mi.
        val distance = record.distance / if (isMetric) 1000f else METERS_PER_MILE
        viewBind.tvDistance.text = String.format(Locale.getDefault(), "%.2f", distance)
        viewBind.tvDistanceUnit.setText(if (isMetric) R.string.unit_km else R.string.unit_mi)

        val seconds = record.duration
        // Duration is split into hours, minutes and seconds by integer division, so 3725 s gives
        // 01:02:05, and hours are not capped, so 360000 s shows as 100:00:00. Locale.US keeps this
        // clock form independent of the device language, while the decimal values follow the
        // default locale.
        val values = listOf(
            R.string.sport_duration to String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
            R.string.sport_calories to String.format(Locale.getDefault(), "%.1f", record.calorie),
            R.string.sport_steps to record.step.toString(),
            R.string.sport_climb to String.format(Locale.getDefault(), "%.1f", record.climb),
        )
        // Cleared first so that a second Success does not leave the previous columns beside the
        // new ones.
        viewBind.layoutMultiColumn.removeAllViews()
        for ((label, value) in values) {
            val textView = TextView(requireContext())
            // Label above value in one TextView, one column per list entry, in list order.
            textView.text = getString(label) + "\n" + value
            viewBind.layoutMultiColumn.addView(textView)
        }
    }

    /**
     * A picture of the map as it shows the track; null when the map gives none (not ready).
     */
    fun getMapSnapshot(callback: (Bitmap?) -> Unit) {
        // Before onViewCreated or after onDestroyView there is no map, and the callback gets null
        // at once.
        val manager = mapManager ?: return callback(null)
        manager.getMapSnapshot(object : BaseMapDelegate.MapSnapshotCallback {
            // Otherwise the callback runs whenever the map delivers its picture, with whatever
            // bitmap it passes.
            override fun onMapSnapshot(bitmap: Bitmap?) = callback(bitmap)
        })
    }

    override fun onStart() {
        super.onStart()
        mapManager?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapManager?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapManager?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapManager?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapManager?.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapManager?.onDestroy()
        // Dropped so that later callbacks, such as onSaveInstanceState after the view is gone,
        // don't reach a destroyed map.
        mapManager = null
    }
}
