/*
 * Feeds a producer channel with whether the Bluetooth adapter is on. It sends the current value
 * first, then one value per adapter state broadcast, until the channel closes.
 */
package app.connectivity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun BluetoothStateCollector(
    manager: BluetoothManager,
    context: Context,
    target: ProducerScope<Boolean>,
) {
    target.trySend(
        manager.adapter.isEnabled,
    )
    // Kind 0 selects the Bluetooth branch of StateChangeReceiver, which maps only STATE_ON to
    // true.
    val receiver = StateChangeReceiver(target, 0)
    val filter = IntentFilter(
        BluetoothAdapter.ACTION_STATE_CHANGED,
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            receiver, filter, Context.RECEIVER_EXPORTED,
        )
    } else {
        context.registerReceiver(receiver, filter)
    }
    // Suspends until the channel is closed or cancelled, then unregisters the receiver.
    target.awaitClose { context.unregisterReceiver(receiver) }
}
