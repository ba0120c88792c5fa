/*
 * Sends one DFU command once the device reports a connected state.
 */
package app.ui.dial

import timber.log.Timber
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout

suspend fun sendDfuCommandCoroutine(dfuViewModel: DfuViewModel, value: Int, index: Int) {
    try {
        // Wait for the device state, giving up after 90 seconds
        withTimeout(90000L) {
            // The filter skips disconnected states and first() resumes on the first connected one;
            // a timeout throws and skips the send.
            dfuViewModel.deviceManager.dfuStatus
                .filter { it.isConnected }
                .first()
        }

        val sendResult = dfuViewModel.deviceManager.dialManager.packetSender
            .send(value, byteArrayOf(index.toByte()))
        sendResult.await()

    } catch (e: Exception) {
        // Every exception, the timeout included, is logged and not rethrown.
        LogHolder.logException(e)
    }
}
