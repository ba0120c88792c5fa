/*
 * Fetches one device location with the fused location provider and turns it into a
 * LocationSimpleInfo, adding address fields when reverse geocoding succeeds. doStartRequest resets
 * the failure count, creates a cancellation token, starts a 60-second timeout coroutine and makes
 * the first request through retry. A null or failed result goes to onFailed, which retries until
 * three failures and then completes without a location. A location goes to onSuccess, which
 * cancels the timeout and geocodes on a background thread before calling onLocationCompleted.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import android.location.Geocoder
import android.location.Location

import com.github.rennelio.sport.entity.LocationSimpleInfo
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.asExecutor

import timber.log.Timber

/**
 * 该类是一次性位置获取
 */
class OnceLocationHelper(context: Context) : AbsOnceLocationHelper(context.applicationContext) {

    private val locationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(this.context)
    /**
     * A new one is made on each start; retry does nothing while it is null.
     */
    private var cancellationTokenSource: CancellationTokenSource? = null
    private var locationJob: Job? = null
    /**
     * Counts null or failed results in the current request; reaching 3 ends it.
     */
    private var failedCount: Int = 0
    private val geoCoder = Geocoder(this.context)

    override fun doStartRequest() {
        failedCount = 0
        cancellationTokenSource = CancellationTokenSource()
        //超时监听
        locationJob = CoroutineScope(Dispatchers.Default).launch {
            delay(60 * 1000)
            cancellationTokenSource?.cancel()
            Timber.tag("LocationHelper").w("Location timeout")
            onLocationCompleted()
        }
        //开启定位
        retry()
    }

    override fun doStopRequest() {
        // A failure reported after stopping raises the count past 3, so it never starts another
        // retry.
        failedCount = 3
        cancellationTokenSource?.cancel()
        locationJob?.cancel()
    }

    private fun retry() {
        // Every attempt uses the same token, so a single cancel stops whichever attempt is in
        // flight.
        cancellationTokenSource?.token?.let {
            val token = it
            locationProviderClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, token)
                .addOnSuccessListener {
                    location: Location? ->
                    if (location == null) {
                        onFailed()
                    } else {
                        onSuccess(location)
                    }
                }
                .addOnFailureListener {
                    e: Exception ->
                    onFailed(e)
                }
        }
    }

    private fun onFailed(e: Exception? = null) {
        if (e != null) {
            Timber.tag("LocationHelper").w(e)
        } else {
            Timber.tag("LocationHelper").w("Location failed")
        }
        // Example: the first null result makes the count 1 and retries, the second makes 2 and
        // retries, and the third makes 3 and completes with no location.
        failedCount++
        if (failedCount >= 3) {
            locationJob?.cancel()
            onLocationCompleted()
        } else {
            retry()
        }
    }

    private fun onSuccess(location: Location) {
        locationJob?.cancel()

        // Geocoder lookups can block, so they run on a Default-dispatcher thread, and
        // onLocationCompleted is called from that thread.
        Dispatchers.Default.asExecutor().execute {
            var locationSimpleInfo: LocationSimpleInfo? = null
            try {
                val addresses =
                    geoCoder.getFromLocation(location.latitude, location.longitude, 1)
                val address = if (addresses.isNullOrEmpty()) null else addresses[0]
                if (address != null) {
                    locationSimpleInfo = LocationSimpleInfo(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        occurredTime = System.currentTimeMillis(),
                        CountryName = address.countryName,
                        AdminArea = address.adminArea,
                        Locality = address.locality,
                        AddressLine = try {
                            address.getAddressLine(0)
                        } catch (ignore: Exception) {
                            null
                        }
                    )
                }
            } catch (e: Exception) {
                Timber.tag("LocationHelper").w(e)
            }
            // If geocoding throws or finds no address, the result still carries the coordinates
            // and time, but no address fields.
            val check = locationSimpleInfo ?: LocationSimpleInfo(
                latitude = location.latitude,
                longitude = location.longitude,
                occurredTime = System.currentTimeMillis()
            )
            onLocationCompleted(check)
        }
    }
}
