/*
 * Feeds every device from the device manager's flow to an AppDao collector.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deviceBindingCoroutine(fragment: DeviceFragment) {
    fragment.deviceManager().deviceFlow.collect(AppDao(fragment, this, 1))
}
