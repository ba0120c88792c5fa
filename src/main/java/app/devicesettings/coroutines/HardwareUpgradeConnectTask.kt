/*
 * Suspends until the connection holder emits the connected state, then logs that state.
 */
package app.devicesettings.coroutines

import app.connection.ConnectionState
import app.device2.DeviceManagerImpl
import app.log.ConnectLogger
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel
import kotlinx.coroutines.flow.first

internal suspend fun HardwareUpgradeConnectTask(viewModel: HardwareUpgradeViewModel) {
    // The cast throws for any other manager type, and first() stops collecting after the first
    // match.
    val state = (viewModel.deviceManager as DeviceManagerImpl).connectionHolder
        .first { it == ConnectionState.CONNECTION_STATE_CONNECTED }
    ConnectLogger.info("Upgrade")
    ConnectLogger.debug("waitConnected:$state")
}
