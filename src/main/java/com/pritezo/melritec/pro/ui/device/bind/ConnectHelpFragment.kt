/*
 * Screen for a watch that can't be found. It shows a permission prompt and a location hint, each
 * visible only while its condition is unmet. The permission prompt is checked again on resume and
 * after the permission request. The location hint is checked on start and on every location mode
 * broadcast, and that receiver is registered only between onStart and onStop.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentConnectHelpBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import timber.log.Timber

/**
 * Help for a watch that can't be found or connected: asks for the missing Bluetooth permission and
 * opens the location settings while location service is off (older systems find nothing without it).
 */
class ConnectHelpFragment : BaseFragment(R.layout.fragment_connect_help) {

    /**
     * The binding is valid only while the view exists, which covers every use below.
     */
    val viewBind: FragmentConnectHelpBinding by FragmentViewBindingDelegate(FragmentConnectHelpBinding::class.java, this)

    /**
     * Registered as a field initializer, before the fragment is created, as the result API
     * requires. If any permission is refused the prompt stays visible.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        // The permission prompt is hidden once access is granted.
        if (result.values.all { it }) {
            viewBind.layoutPermission.isVisible = false
        }
    }

    /**
     * Every location mode change recomputes the hint.
     */
    private val locationModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateLocationService()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.btnPermission.setOnClickListener {
            // Asks for the same set that onResume checks.
            permissionLauncher.launch(connectPermissions())
        }
        viewBind.btnLocationService.setOnClickListener {
            try {
                // Launching the settings can fail when no activity handles the intent.
                requireContext().startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A system broadcast: exported, as the system sends it.
        ContextCompat.registerReceiver(
            requireContext(), locationModeReceiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED
        )
        // Broadcasts sent while the screen was stopped were missed, so the current state is read
        // again here.
        updateLocationService()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // would throw.
        requireContext().unregisterReceiver(locationModeReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Granted in the system settings meanwhile: the permission prompt goes away.
        viewBind.layoutPermission.isVisible = !connectPermissions().all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun updateLocationService() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The location service hint is shown only while location is off.
        viewBind.layoutLocationService.isVisible = !LocationManagerCompat.isLocationEnabled(manager)
    }

    private fun connectPermissions(): Array<String> {
        // On API 31 and later a scan needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Earlier versions
        // need fine location instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
