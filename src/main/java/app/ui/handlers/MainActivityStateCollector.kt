/*
 * Passes every device manager state value to MainActivityObserver variant 4. The call suspends
 * while the state flow keeps emitting.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.MainActivity

class MainActivityStateCollector(
    private val activity: MainActivity
) {
    suspend fun run() {
        val deviceManager = activity.deviceManager as DeviceManagerImpl
        deviceManager.state.collect(MainActivityObserver(activity, 4))
    }
}
