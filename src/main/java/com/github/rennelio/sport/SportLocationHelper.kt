/*
 * Feeds location fixes from the Google Play fused location provider into the sport-tracking logic
 * inherited from BaseSportLocationHelper. start asks for high-accuracy updates on the main looper,
 * and each fix is logged and passed to onLocationSuccess with code 0. The stored callback is the
 * shared state: while one is registered, start only runs super.start, and stop removes and clears
 * it so a later start registers again. Distance calculations are handed to SportManager.
 */
package com.github.rennelio.sport

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.github.rennelio.sport.entity.BaseLatLng
import com.github.rennelio.sport.entity.SportData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import timber.log.Timber

class SportLocationHelper(context: Context, locationAccuracy: Int) :
    BaseSportLocationHelper(locationAccuracy) {
    private val locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private var locationCallback: LocationCallback? = null

    override fun start(sportData: SportData) {
        super.start(sportData)
        // This guard keeps repeated start calls from registering a second callback, but
        // super.start above still runs every time.
        if (locationCallback != null) return
        // 3000 is the requested update interval in milliseconds.
        val builder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000)
        if (sportData.sportType == 3) {
            //运动类型为3时，每次最小移动距离需要5米
            builder.setMinUpdateDistanceMeters(5f)
        }
        val request = builder.build()
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no lastLocation is dropped without logging.
                locationResult.lastLocation?.also { location ->
                    Timber.tag(logTag())
                        .d(
                            "Location Success: lat:%f lng:%f altitude:%f speed:%f accuracy:%f  provider:%s thread:%s",
                            location.latitude,
                            location.longitude,
                            location.altitude,
                            location.speed,
                            location.accuracy,
                            location.provider,
                            Thread.currentThread().name
                        )
                    onLocationSuccess(0, location)
                }
            }
        }.also {
            // The callback is stored before updates are requested, so stop can always find it.
            locationCallback = it
        }
        locationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    /**
     * No runtime permission check happens here; the lint warning is only suppressed.
     */
    @SuppressLint("MissingPermission")
    override fun requestLastKnownLocation() {
        locationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                // When there is no cached fix, the location is null and onLastKnownLocation is not
                // called.
                onLastKnownLocation(location)
            }
        }
    }

    override fun stop() {
        locationCallback?.also {
            locationProviderClient.removeLocationUpdates(it)
        }
        // Clearing the field lets the next start register again and makes a second stop do
        // nothing.
        locationCallback = null
    }

    override fun release() {
        stop()
    }

    override fun calculateDistanceMeters(coordType: Int, start: BaseLatLng, end: BaseLatLng): Float {
        return SportManager.calculateDistanceMeters(coordType, start, end)
    }

    override fun calculateDistanceMeters(
        coordType: Int,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
    ): Float {
        return SportManager.calculateDistanceMeters(
            coordType,
            startLat,
            startLng,
            endLat,
            endLng
        )
    }

    /**
     * This tag is used for the Timber log line in the location callback.
     */
    override fun logTag(): String {
        return "GMapSportLocation"
    }
}
