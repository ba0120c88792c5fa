/*
 * Registers one GnssStatus callback on the main looper, so every level reaches the listener on the
 * main thread. Each satellite update is reduced to a count and an average signal, then to a level.
 */
package com.github.rennelio.sport.utils

import android.annotation.SuppressLint
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import timber.log.Timber

/**
 * The GPS signal from API 24 on, through GnssStatus: the same levels as [SystemGpsStatusMonitorImpl]
 * from the satellites used in the fix and their average carrier-to-noise density.
 */
@RequiresApi(Build.VERSION_CODES.N)
class SystemGpsStatusMonitorImpl24(
    locationManager: LocationManager,
    highSensitivity: Boolean,
) : SystemGpsStatusMonitor(
    locationManager,
    highSensitivity
) {

    private val gnssStatusCallback = object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            var count = 0
            var value = 0f
            for (i in 0 until status.satelliteCount) {
                // 是否用于定位
                val cn0 = status.getCn0DbHz(i)
                // Satellites that are not in the fix, or that have no measured carrier-to-noise
                // density (0), are left out of both the count and the average.
                if (status.usedInFix(i) && cn0 > 0) {
                    count++
                    value += cn0
                }
            }
            // With no satellite counted the average stays 0, which, with a count below 3, gives
            // level 1.
            if (count > 0) {
                value /= count.toFloat()
            }

            // 1: low, 2: mid, 3: high
            val signal: Int = if (count < 3 && value < 12f) {
                1
            } else if (count >= 5 && value >= 20f) {
                3
            } else {
                2
            }
            Timber.tag("GpsSignalMonitor").d("count:%d  value:%f  gpsSignal:%d", count, value, signal)
            notifyChanged(signal)
        }
    }

    /**
     * The lint suppression leaves the permission check to runtime: a missing permission throws
     * SecurityException, which the base start catches.
     */
    @SuppressLint("MissingPermission")
    override fun doStart(): Boolean {
        return locationManager.registerGnssStatusCallback(gnssStatusCallback, Handler(Looper.getMainLooper()))
    }

    override fun doStop() {
        locationManager.unregisterGnssStatusCallback(gnssStatusCallback)
    }
}
