/*
 * Lets the user pick a sport type and start a GPS-tracked session, and shows the user's running
 * totals and the GPS signal strength. The chosen type is held in sportType, kept across recreation
 * through the saved-state bundle, and shown on the four type views by selectType. A
 * GpsSignalMonitor is built for each view; it feeds gpsSignal and the signal view, and it runs
 * only between the fragment's onStart and onStop. The totals come from the sport repository's
 * flow, which is collected only while the view is started, and are shown in km or miles by the
 * unit setting. The start button runs startSport, which checks the permission, the GPS provider
 * and the signal in that order.
 */
package com.pritezo.melritec.pro.ui.sport

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.github.rennelio.sport.SdkSportType
import com.github.rennelio.sport.utils.GpsSignalMonitor
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSportBinding
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Starts a sport tracked by the phone's GPS: choose walk, run, climb or ride and start. Shows the
 * totals of all the user's sports and the GPS signal; location permission and GPS are asked for,
 * and a weak signal is warned about, before [SportingActivity] opens.
 */
@AndroidEntryPoint
class SportFragment : Hilt_SportFragment(R.layout.fragment_sport) {

    companion object {
        private const val KEY_SPORT_TYPE = "sport_type"
        /**
         * Factor from kilometres to miles, applied after metres are divided by 1000, so 5000 m
         * shows as 3.11 mi.
         */
        private const val KM_TO_MI = 0.6213712f
    }

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var sportRepository: SportRepository

    private val viewBind: FragmentSportBinding by FragmentViewBindingDelegate(FragmentSportBinding::class.java, this)

    private var sportType = SdkSportType.RUN

    /**
     * Compared with SIGNAL_MEDIUM in startSport; holds the monitor's latest value, or
     * SIGNAL_UNKNOWN before any report and for a null one.
     */
    private var gpsSignal = GpsSignalMonitor.SIGNAL_UNKNOWN

    /**
     * Kept so onStart and onStop can drive the monitor; onViewCreated builds a new one for each
     * view.
     */
    private var gpsSignalMonitor: GpsSignalMonitor? = null

    /**
     * Registered when the fragment is constructed, because the result API needs registration
     * before the fragment starts. A grant runs startSport again, which then goes on to the GPS
     * checks; a denial leaves the screen as it is.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            startSport()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated screen gets its last type back; a fresh one starts on running.
        sportType = savedInstanceState?.getInt(KEY_SPORT_TYPE, SdkSportType.RUN) ?: SdkSportType.RUN
        // One map drives both the click wiring and selectType, so adding a type means one entry
        // here.
        val typeViews = mapOf(
            SdkSportType.WALK to viewBind.tvSportTypeWalk,
            SdkSportType.RUN to viewBind.tvSportTypeRun,
            SdkSportType.CLIMB to viewBind.tvSportTypeClimb,
            SdkSportType.RIDE to viewBind.tvSportTypeRide,
        )
        for ((type, textView) in typeViews) {
            textView.setOnClickListener {
                sportType = type
                selectType(typeViews)
            }
        }
        // Marks the restored or default type before any click.
        selectType(typeViews)
        viewBind.imgHistory.setOnClickListener {
            findNavController().navigateDefaultAnim(SportFragmentDirections.toHistory())
        }
        viewBind.btnStart.setOnClickListener { startSport() }

        val monitor = GpsSignalMonitor(requireContext())
        gpsSignalMonitor = monitor
        // Observed with the view's lifecycle, so updates end with the view; a null status is
        // stored as unknown but passed to the signal view as it is.
        monitor.liveStatus().observe(viewLifecycleOwner) { signal ->
            gpsSignal = signal ?: GpsSignalMonitor.SIGNAL_UNKNOWN
            viewBind.gpsSignalView.setGpsSignal(signal)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the screen leaves STARTED and begins again when it returns, so
            // the labels never update in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sportRepository.flowTotal().collect { total ->
                    val isMetric = unitConfigRepository.flowCurrent.value.isLengthMetric
                    // Distance is kept in metres; 12345 m shows as 12.35 km, or as 7.67 mi.
                    val distance = total.distance / 1000f * (if (isMetric) 1f else KM_TO_MI)
                    viewBind.tvTotalDistance.text = getString(R.string.sport_total_distance) + "  " +
                        String.format(Locale.getDefault(), "%.2f", distance) + " " +
                        getString(if (isMetric) R.string.unit_km else R.string.unit_mi)
                    // Duration in seconds; 3725 shows as 1:02:05, with the hours not padded.
                    // Locale.US keeps the digits ASCII.
                    val seconds = total.duration
                    viewBind.tvTotalDuration.text = getString(R.string.sport_total_duration) + "  " +
                        String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                    viewBind.tvTotalTimes.text = getString(R.string.sport_total_times) + "  " + total.count
                }
            }
        }
    }

    /**
     * Pairs with onStop, so the GPS is listened to only while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        gpsSignalMonitor?.onStart()
    }

    override fun onStop() {
        super.onStop()
        gpsSignalMonitor?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The monitor goes with the view; the next onViewCreated builds a new one.
        gpsSignalMonitor = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SPORT_TYPE, sportType)
    }

    /**
     * Only the view of sportType ends up selected; every other view is cleared.
     */
    private fun selectType(typeViews: Map<Int, TextView>) {
        for ((type, textView) in typeViews) {
            textView.isSelected = type == sportType
        }
    }

    /**
     * Location permission first, then GPS on; a weak (or not yet found) signal asks before
     * starting, as the track may be poor.
     */
    private fun startSport() {
        val context = requireContext()
        // Without fine location, asks for it and returns; the launcher callback calls this method
        // again once the permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A dialog replaces the start while the GPS provider is off.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            GPSDisabledDialogFragment().show(childFragmentManager, null)
            return
        }
        // Only a signal at or above SIGNAL_MEDIUM starts at once; a weaker one opens the warning
        // dialog, which is given the chosen type.
        if (gpsSignal < GpsSignalMonitor.SIGNAL_MEDIUM) {
            GPSWeakDialogFragment.newInstance(sportType).show(childFragmentManager, null)
            return
        }
        // autoStart true makes the session screen run its countdown and begin a new session.
        SportingActivity.start(context, sportType, true)
    }
}
