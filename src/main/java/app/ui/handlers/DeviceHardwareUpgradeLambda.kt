package app.ui.handlers

import timber.log.Timber
import com.pritezo.melritec.pro.ui.DeviceViewModel

/**
 * Checks for a hardware upgrade, setting the loading flag of the view state while the check runs,
 * and emits either an error state or the found upgrade info.
 */
class DeviceHardwareUpgradeLambda(private val viewModel: DeviceViewModel) {

    suspend fun run() {

        viewModel.setState(viewModel.state.value.copy(true))

        val result = runCatching {
            viewModel.deviceHelper.checkUpgrade(false)?.hardwareInfo
        }.onFailure {
            Timber.Forest.e(it)
        }

        viewModel.setState(viewModel.state.value.copy(false))

        result.exceptionOrNull()?.let {
            viewModel.sendEvent(DeviceErrorState(it))
        }
        // The upgrade event goes out only on success; a null from checkUpgrade or hardwareInfo is
        // still sent, as null.
        if (result.isFailure) return

        viewModel.sendEvent(UpgradeAvailableState(result.getOrNull()))
    }
}
