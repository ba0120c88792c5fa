/*
 * Produces a flow of whether device location is enabled. It first emits the current state, then
 * registers a receiver, given the flow's channel and the location manager, for location mode
 * change broadcasts, and unregisters it when collection ends.
 */
package app.sensing

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat.isLocationEnabled
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun locationModeCoroutine(application: Application): Flow<Boolean> =
    callbackFlow {
        val locationManager =
            application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationEnabled = isLocationEnabled(locationManager)
        // The initial value is sent before registering, so collectors need not wait for a
        // broadcast.
        trySend(isLocationEnabled)
        val locationBroadcastReceiver = TypedReceiver(0, this, locationManager)
        application.registerReceiver(
            locationBroadcastReceiver,
            IntentFilter("android.location.MODE_CHANGED")
        )
        awaitClose {
            application.unregisterReceiver(locationBroadcastReceiver)
        }
    }
