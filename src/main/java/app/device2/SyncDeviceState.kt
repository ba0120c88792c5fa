/*
 * Reads the device's current config, copies it into a builder and applies the stored settings
 * through DeviceManagerImpl.applySetting. It then rebuilds the config and sends it to the device
 * only when it differs from the original.
 */
package app.device2

import app.config.AgentSettings
import app.data.dao.ConfigBuilders

class SyncDeviceState(
    private val viewModel: DeviceManagerImpl
) {
    suspend fun run() {
        val b = (viewModel.deviceConnector.connector as AgentSettings).getConfig()
        val hexFormat = ConfigBuilders.toBuilder(b)
        DeviceManagerImpl.applySetting(
            viewModel,
            hexFormat,
            viewModel.settingsRepository.loadValue()
        )
        val update = hexFormat.build()
        if (update != b) {
            viewModel.deviceConnector.updateConfig(update)
        }
    }
}
