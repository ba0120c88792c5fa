/*
 * Turns the status codes from a LocationStatusMonitor into one of seven signal levels, exposed as
 * LiveData. onStart observes the status monitor's LiveData and starts it. Each status update
 * either reports a permission or disabled state directly, or starts a SystemGpsStatusMonitor,
 * whose onSignalChanged callbacks then post signal values. onStop detaches the observer and stops
 * the GPS monitor, and it stops the status monitor only when this object manages it.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import android.os.Build
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

@MainThread
class GpsSignalMonitor(
    context: Context,
    statusMonitor: LocationStatusMonitor? = null,
    private val manageStatusMonitor: Boolean = statusMonitor == null,
    gpsSignalHighSensitivity: Boolean = false
) : SystemGpsStatusMonitor.Listener {
    companion object {
        const val SIGNAL_NO_PERMISSION = -3
        const val SIGNAL_DISABLED = -2
        const val SIGNAL_UNKNOWN = -1

        const val SIGNAL_SEARCH = 0
        const val SIGNAL_WEAK = 1
        const val SIGNAL_MEDIUM = 2
        const val SIGNAL_STRONG = 3
    }

    private val locationStatusMonitor = statusMonitor ?: LocationStatusMonitor(context.applicationContext)

    /**
     * API 24 (N) and up use SystemGpsStatusMonitorImpl24, and older versions use
     * SystemGpsStatusMonitorImpl; both read the status monitor's LocationManager.
     */
    private val gpsStatusMonitor: SystemGpsStatusMonitor =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SystemGpsStatusMonitorImpl24(locationStatusMonitor.locationManager, gpsSignalHighSensitivity)
        else SystemGpsStatusMonitorImpl(locationStatusMonitor.locationManager, gpsSignalHighSensitivity)

    /**
     * Possible values:
     * [SIGNAL_NO_PERMISSION]
     * [SIGNAL_DISABLED]
     * [SIGNAL_UNKNOWN]
     * [SIGNAL_SEARCH]
     * [SIGNAL_WEAK]
     * [SIGNAL_MEDIUM]
     * [SIGNAL_STRONG]
     */
    private val liveStatus = MutableLiveData<Int>()

    fun liveStatus(): LiveData<Int> = liveStatus

    // Maps the status codes reported by LocationStatusMonitor to signal values
    private val locationStatusObserver = Observer<Int> {
        when (it) {
            -5 -> {
                liveStatus.value = SIGNAL_NO_PERMISSION
            }

            -4, -3 -> {
                liveStatus.value = SIGNAL_DISABLED
            }

            -2, -1 -> {
                val started = gpsStatusMonitor.start(this)
                if (started) {
                    // Show searching until a valid signal has been reported
                    if (liveStatus.value?.let { v -> v < 0 } != false) {
                        liveStatus.value = SIGNAL_SEARCH
                    }
                } else {
                    liveStatus.value = SIGNAL_UNKNOWN
                }
            }
        }
    }

    fun onStart() {
        locationStatusMonitor.liveStatus().observeForever(locationStatusObserver)
        locationStatusMonitor.onStart()
    }

    fun onStop() {
        locationStatusMonitor.liveStatus().removeObserver(locationStatusObserver)
        if (manageStatusMonitor) locationStatusMonitor.onStop()
        gpsStatusMonitor.stop()
    }

    override fun onSignalChanged(signal: Int) {
        // Unlike the value setter used in the observer, postValue may be called off the main
        // thread, and the update is applied later on the main thread.
        liveStatus.postValue(signal)
    }

}
