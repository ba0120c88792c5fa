/*
 * Emits a remote device's bond state into a producer channel. On Android 12 and later it first
 * waits for BLUETOOTH_CONNECT. It then sends the current bond state and keeps a TypedReceiver
 * registered for bond-change broadcasts until the channel closes.
 */
package app.connectivity

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.sensing.TypedReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

suspend fun BondStateCollector(
    context: Context,
    manager: BluetoothManager,
    address: String,
    target: ProducerScope<Int>,
) {
    // On Android 12+ the bond state can only be read once BLUETOOTH_CONNECT is granted.
    if (Build.VERSION.SDK_INT >= 31 &&
        ContextCompat.checkSelfPermission(
            context, "android.permission.BLUETOOTH_CONNECT",
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // withContext supplies the scope the waiter polls against; this call suspends until the
        // permission is granted or the caller is cancelled.
        withContext(Dispatchers.Default) {
            BluetoothConnectPermissionWaiter(context, this)
        }
    }
    val device: BluetoothDevice =
        manager.adapter.getRemoteDevice(address)
    target.trySend(
        device.bondState,
    )
    val receiver = TypedReceiver(
        1,
        address,
        target,
    )
    val filter = IntentFilter(
        BluetoothDevice.ACTION_BOND_STATE_CHANGED,
    )
    // API 33 and later takes an export flag; older versions use the two-argument overload.
    if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(
            receiver, filter, Context.RECEIVER_EXPORTED,
        )
    } else {
        context.registerReceiver(
            receiver,
            IntentFilter(
                BluetoothDevice.ACTION_BOND_STATE_CHANGED,
            ),
        )
    }
    // Unregisters the receiver once the channel is closed or cancelled, pairing with the
    // registration above.
    target.awaitClose { context.unregisterReceiver(receiver) }
}
