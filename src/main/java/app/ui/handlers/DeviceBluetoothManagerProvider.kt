/*
 * Returns the system BluetoothManager from the fragment's context when type is 0, and the fragment
 * itself for any other type.
 */
package app.ui.handlers

import android.bluetooth.BluetoothManager
import android.content.Context
import com.pritezo.melritec.pro.ui.DeviceFragment

class DeviceBluetoothManagerProvider(
    private val fragment: DeviceFragment,
    private val type: Int
) {
    operator fun invoke(): Any = when (type) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        0 -> fragment.requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        else -> fragment
    }
}
