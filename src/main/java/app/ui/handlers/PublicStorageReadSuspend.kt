/*
 * Turns each stored Int into a connection flow through branch 0 of deviceStateFlowTransform and
 * reports its values to updateDeviceConnected.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.flow.transformLatest

internal suspend fun DeviceFragment.publicStorageReadSuspend() {
    val storage = publicStorage
    // transformLatest drops the previous connection flow whenever a new stored value arrives.
    storage.storedValueFlow()
        .transformLatest<Int, Any?> { value -> deviceStateFlowTransform(0, value, this) }
        .collect { connected ->
            updateDeviceConnected(connected as Boolean)
        }
}
