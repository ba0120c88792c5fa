/*
 * A broadcast receiver used by both state collectors; each broadcast becomes one boolean, sent
 * without suspending, so a full or closed channel drops it.
 */
package app.connectivity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards state changes to [target]: kind 0 reports whether the Bluetooth
 * adapter is on, any other kind reports whether location is enabled.
 */
class StateChangeReceiver(
    val target: ProducerScope<Boolean>,
    val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                // A missing extra gives -1, which is never STATE_ON, so it is reported as off.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1,
                )
                // Transitional states such as STATE_TURNING_ON also send false.
                target.trySend(
                    state == BluetoothAdapter.STATE_ON,
                )
            }

            else -> {
                // The location branch ignores the intent's contents and reads the live setting
                // from LocationManager.
                val manager = context.getSystemService(
                    Context.LOCATION_SERVICE,
                ) as LocationManager
                target.trySend(
                    LocationManagerCompat.isLocationEnabled(manager),
                )
            }
        }
    }
}
