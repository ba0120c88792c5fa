/*
 * Reports whether device location is enabled into a producer channel. It sends the current setting
 * at once, then again on each location mode broadcast, until the channel closes.
 */
package app.connectivity

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun LocationStateCollector(
    context: Context,
    target: ProducerScope<Boolean>,
) {
    val manager = context.getSystemService(
        Context.LOCATION_SERVICE,
    ) as LocationManager
    target.trySend(
        LocationManagerCompat.isLocationEnabled(manager),
    )
    // Kind 1 makes StateChangeReceiver re-read the setting through LocationManagerCompat on each
    // broadcast.
    val receiver = StateChangeReceiver(target, 1)
    val filter = IntentFilter(
        LocationManager.MODE_CHANGED_ACTION,
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            receiver, filter, Context.RECEIVER_EXPORTED,
        )
    } else {
        context.registerReceiver(receiver, filter)
    }
    // Suspends until the channel closes, then unregisters the receiver.
    target.awaitClose { context.unregisterReceiver(receiver) }
}
