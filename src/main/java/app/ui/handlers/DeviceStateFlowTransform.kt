/*
 * Picks one of three flows by index, casting obj to the type that branch expects, and relays every
 * value of the chosen flow into the given collector. Index 0 takes a Number, index 1 an address
 * String, and any other index a DeviceState.
 */
package app.ui.handlers

import app.ble.bleDeviceFlow
import app.model.DeviceState
import app.util.IntChecks
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun DeviceFragment.deviceStateFlowTransform(
    index: Int, obj: Any?, collector: FlowCollector<Any?>
) {
    val flow: Flow<Any?> = when (index) {
        0 -> {
            if (IntChecks.matches((obj as Number).toInt(), 2)) {
                flowOf(false)
            } else {
                deviceManager.observeConnected()
            }
        }
        1 -> {
            val address = obj as String?
            if (!address.isNullOrEmpty()) {
                bleDeviceFlow(requireContext(), bluetoothManager, address)
            } else {
                // A null or empty address gives a single value of 10 instead of a BLE flow.
                flowOf(10)
            }
        }
        else -> {
            val connecting = obj as DeviceState
            shellRepository.flowDeviceShell(connecting)
        }
    }
    // emitAll suspends until the chosen flow completes, so under transformLatest a newer upstream
    // value cancels it first.
    collector.emitAll(flow)
}
