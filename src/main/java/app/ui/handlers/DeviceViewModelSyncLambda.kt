package app.ui.handlers

import app.download.DownloadUtils
import timber.log.Timber
import app.protocol.CommandPacket
import app.reactive.CompletableWrapper
import com.pritezo.melritec.pro.ui.DeviceViewModel

/**
 * Sends a command packet to the device, setting the loading flag of the view state
 * while the request runs and emitting an error state when it fails.
 */
class DeviceViewModelSyncLambda(private val viewModel: DeviceViewModel) {

    suspend fun run() {

        // The loading flag is raised before the request, so it stays set for the whole suspended
        // send.
        viewModel.setState(viewModel.state.value.copy(true))

        val result = runCatching {
            val commandSender = viewModel.deviceManager.rawManager.commandSender
            DownloadUtils.awaitCallback(
                CompletableWrapper(6, DownloadUtils.sendPacket(commandSender.connector, CommandPacket(2, 65, null)))
            )
        }.onFailure {
            Timber.Forest.e(it)
        }

        // This runs on success and failure alike, because runCatching stops an exception from
        // skipping it; the flag drops before any error event goes out.
        viewModel.setState(viewModel.state.value.copy(false))

        result.exceptionOrNull()?.let {
            viewModel.sendEvent(DeviceErrorState(it))
        }
    }
}
