/*
 * Refreshes the main status, sport and health views whenever any of three device manager flows
 * emits. combine waits until each flow has emitted once, and the merged value is thrown away as
 * null.
 */
package app.ui.handlers

import android.support.v4.media.session.b_2
import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.combine

internal suspend fun HomePageFragment.loadHomePage() {
    val curDevice = combine(
        b_2.i(deviceManager),
        (deviceManager as DeviceManagerImpl).connector.deviceStatusFlow(),
        (deviceManager as DeviceManagerImpl).listFlow
    ) { _, _, _ -> null }
    curDevice.collect {
        updateMainStatusView()
        updateSportView()
        updateHealthView()
    }
}
