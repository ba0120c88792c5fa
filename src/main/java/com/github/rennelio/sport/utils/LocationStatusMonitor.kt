/*
 * Computes the status on demand in currentStatus and publishes it through a LiveData that works
 * only while observed. Becoming active registers the providers-changed receiver, takes a fresh
 * status and, when permission is missing, subscribes to the PermissionsMonitor base; becoming
 * inactive undoes both. Every trigger, the broadcast or a granted permission, goes through update.
 * The LiveData sets its value only when the code differs, so observers see each change once.
 */
package com.github.rennelio.sport.utils

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData

/**
 * Whether the app can locate: the location permission, the system location switch and its
 * providers, as one status code ([liveStatus]). While the status is observed, the providers are
 * watched (their change broadcast) and, without the permission, the permission is polled through
 * [PermissionsMonitor] (paused by [onStop], resumed by [onStart]).
 */
@MainThread
class LocationStatusMonitor(private val appContext: Context) :
    PermissionsMonitor(appContext, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {

    companion object {
        /**
         * The codes rise from -5 to -1 as more of location becomes usable. currentStatus returns
         * the first code whose condition holds, checking them in this order.
         */
        const val STATUS_NO_PERMISSION = -5

        /**
         * The system location switch is off.
         */
        const val STATUS_LOCATION_DISABLED = -4

        /**
         * Location is on, but not through GPS.
         */
        const val STATUS_GPS_DISABLED = -3

        /**
         * GPS only (device only mode).
         */
        const val STATUS_GPS_ONLY = -2

        /**
         * GPS and network (high accuracy mode).
         */
        const val STATUS_ENABLED = -1
    }

    val locationManager: LocationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val permissionsListener = PermissionsMonitorListener { update() }

    private val providersReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            update()
        }
    }

    private val liveStatus = object : LiveData<Int>() {
        override fun onActive() {
            // The receiver is registered before the first update, so a provider change right after
            // the status is taken still arrives as a broadcast. The permission listener is added
            // only when permission is missing at this moment.
            ContextCompat.registerReceiver(
                appContext, providersReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            update()
            if (value == STATUS_NO_PERMISSION) {
                addListener(permissionsListener)
            }
        }

        override fun onInactive() {
            appContext.unregisterReceiver(providersReceiver)
            removeListener(permissionsListener)
        }

        // The first call always sets the value, since it starts null; later calls with the current
        // code leave the observers untouched.
        fun update(status: Int) {
            if (value != status) value = status
        }
    }

    fun liveStatus(): LiveData<Int> = liveStatus

    private fun update() {
        liveStatus.update(currentStatus())
    }

    private fun currentStatus(): Int {
        // Only ACCESS_FINE_LOCATION decides this status.
        if (!PermissionsMonitor.isPermissionGrant(appContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return STATUS_NO_PERMISSION
        }
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            return STATUS_LOCATION_DISABLED
        }
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return STATUS_GPS_DISABLED
        }
        // A thrown IllegalArgumentException counts as the network provider being off. Example:
        // permission granted, location on, GPS on, and the check throws, which gives
        // STATUS_GPS_ONLY.
        val networkEnabled = try {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: IllegalArgumentException) {
            false
        }
        return if (networkEnabled) STATUS_ENABLED else STATUS_GPS_ONLY
    }
}
