/*
 * Passes each state from the device manager's state holder, together with the listener, to
 * updateRefreshView until collection is cancelled.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import app.swipe.HomeRefreshView
import com.pritezo.melritec.pro.ui.HomePageFragment

internal suspend fun HomePageFragment.collectHomePage(listener: HomeRefreshView) {
    (deviceManager as DeviceManagerImpl).stateHolder.flow
        .collect { updateRefreshView(listener, it) }
}
