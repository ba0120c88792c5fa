/*
 * Turns the platform's deprecated GPS status callbacks into a three-level signal rating. doStart
 * and doStop register and remove the same listener instance. On each satellite-status event the
 * listener counts satellites used in the fix with positive SNR, averages their SNR, and passes a
 * level of 1, 2 or 3 to notifyChanged.
 */
package com.github.rennelio.sport.utils

import android.location.GpsStatus
import android.location.LocationManager
import timber.log.Timber

class SystemGpsStatusMonitorImpl(
    locationManager: LocationManager,
    highSensitivity: Boolean,
) : SystemGpsStatusMonitor(
    locationManager,
    highSensitivity
) {

    @Suppress("DEPRECATION")
    private val gpsStatusListener = GpsStatus.Listener { event ->
        if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            return@Listener
        }
        // An exception from getGpsStatus, or a null result, drops the event without notifying.
        val gpsStatus = try {
            locationManager.getGpsStatus(null)
        } catch (e: Exception) {
            null
        } ?: return@Listener

        val maxSatellites = gpsStatus.maxSatellites
        var i = 0
        var count = 0
        var value = 0f
        val iterator = gpsStatus.satellites.iterator()
        while (iterator.hasNext() && i <= maxSatellites) {
            val satellite = iterator.next()
            i++
            // 是否用于定位
            if (satellite.usedInFix() && satellite.snr > 0) {
                count++
                value += satellite.snr
            }
        }
        // The average covers only counted satellites; with none counted, value stays 0.
        if (count > 0) {
            value /= count.toFloat()
        }

        // 1: low, 2: mid, 3: high
        val signal: Int
        // Low needs both fewer than 3 satellites and an average below 12, and high needs both at
        // least 5 and at least 20: 2 at 10 gives 1, 5 at 25 gives 3, 2 at 15 or 4 at 30 give 2.
        if (count < 3 && value < 12f) {
            signal = 1
        } else if (count >= 5 && value >= 20f) {
            signal = 3
        } else {
            signal = 2
        }
        Timber.tag("GpsSignalMonitor").d("count:%d  value:%f  gpsSignal:%d", count, value, signal)
        notifyChanged(signal)
    }

    @Suppress("DEPRECATION")
    override fun doStart(): Boolean {
        return locationManager.addGpsStatusListener(gpsStatusListener)
    }

    @Suppress("DEPRECATION")
    override fun doStop() {
        locationManager.removeGpsStatusListener(gpsStatusListener)
    }

}
