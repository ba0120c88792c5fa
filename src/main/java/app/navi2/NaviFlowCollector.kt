/*
 * Suspends while it collects the config feature's device-info flow and passes each value to a
 * NaviStateHandler for the activity.
 */
package app.navi2

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity

class NaviFlowCollector(private val activity: BdNaviActivity) {
    suspend fun collectNaviState() {
        val deviceManager = activity.deviceManager as DeviceManagerImpl
        val stateFlow = deviceManager.configFeature.flowDeviceInfo()
        stateFlow.collect(NaviStateHandler(activity, 1))
    }
}
