/*
 * Collects device manager events with collectLatest, so a new event cancels AsrSilkyHolderHelper's
 * unfinished handling of the previous one.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

class MainActivityLaunchTask(
    private val activity: MainActivity
) {
    suspend fun run() {
        val deviceManager = activity.deviceManager as DeviceManagerImpl
        deviceManager.events.collectLatest(AsrSilkyHolderHelper(activity))
    }
}
