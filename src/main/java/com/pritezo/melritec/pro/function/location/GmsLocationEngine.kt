/*
 * Resolves the device position through the fused location client and turns it into a LocationInfo.
 * requestLocation first asks for a fresh fix at balanced-power priority. If that fails, times out
 * or yields null, it falls back to the cached last location. Any location found then goes to
 * parserLocation with the Geocoder and a quarter of the timeout.
 */
package com.pritezo.melritec.pro.function.location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.shared.data.location.LocationEngine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GmsLocationEngine(context: Context) : LocationEngine {

    companion object {
        private const val TAG = "GmsLocation"
    }

    private val locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val geoCoder = Geocoder(context)

    init {
        Timber.tag(TAG).i("init")
    }

    /**
     * The wait is never shorter than 30 seconds: a timeout of 10_000 becomes 30_000, while 45_000
     * stays as given.
     */
    private suspend fun getCurrentLocation(timeout: Long) = withTimeout(timeout.coerceAtLeast(30_000)) {
        suspendCancellableCoroutine<Location?> { cont ->
            Timber.tag(TAG).i("getCurrent start")
            val cancellationTokenSource = CancellationTokenSource()
            locationProviderClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                cancellationTokenSource.token
            ).addOnSuccessListener {
                Timber.tag(TAG).i("getCurrent success:%s", it)
                cont.resume(it)
            }.addOnFailureListener {
                Timber.tag(TAG).i(it, "getCurrent fail")
                cont.resumeWithException(it)
            }
            // Cancelling the coroutine, including through withTimeout, also cancels the pending
            // request through its token.
            cont.invokeOnCancellation {
                Timber.tag(TAG).i("getCurrent cancel")
                cancellationTokenSource.cancel()
            }
        }
    }

    /**
     * Receives a quarter of the caller's timeout, floored at 7.5 seconds: 20_000 / 4 = 5_000
     * becomes 7_500.
     */
    private suspend fun getLastLocation(timeout: Long) = withTimeout(timeout.coerceAtLeast(7_500)) {
        suspendCancellableCoroutine<Location?> { cont ->
            Timber.tag(TAG).i("getLast start")
            locationProviderClient.lastLocation.addOnSuccessListener {
                Timber.tag(TAG).i("getLast success:%s", it)
                cont.resume(it)
            }.addOnFailureListener {
                Timber.tag(TAG).i(it, "getLast fail")
                cont.resumeWithException(it)
            }
        }
    }

    override suspend fun requestLocation(timeout: Long): LocationInfo? {
        // Any failure of the fresh request, its timeout included, is logged and becomes null,
        // which triggers the fallback. Errors from getLastLocation are not caught and reach the
        // caller.
        val location = try {
            getCurrentLocation(timeout)
        } catch (e: Throwable) {
            Timber.w(e)
            null
        } ?: getLastLocation(timeout / 4)
        if (location == null) return null
        return parserLocation(geoCoder, TAG, location, timeout / 4)
    }
}
