package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the device manager's state flow; the collector also gets the calling [scope].
 */
internal suspend fun DeviceFragment.collectDeviceState(scope: CoroutineScope) {
    // The calling scope goes to the collector, so work it starts is tied to the caller's lifetime.
    Sf.l0_2.v(
        (deviceManager() as DeviceManagerImpl).observeState(),
        ContactsFlowCall(1, this, null),
    ).collect(AppDao(this, scope, 0))
}
