/*
 * Mirrors GPS hot-start progress from the device connector onto a dialog: each non-negative value
 * sets the progress bar and percentage text, and a negative value dismisses the dialog.
 */
package gps.hotstart

import com.pritezo.melritec.pro.R
import app.device2.DeviceManagerImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

class HotStartProgressCollector(
    private val fragment: GpsHotStartDialog
) {

    suspend fun collectProgress() {
        // Unlimited capacity means sends never suspend the publisher while the UI catches up.
        val channel = Channel<Int>(Channel.UNLIMITED)
        (fragment.deviceManager as DeviceManagerImpl).connector.gps.hotStart.progress.subscribe(channel)
        channel.consumeEach {
            if (it < 0) {
                fragment.dismiss()
            } else {
                fragment.binding.progressBar.progress = it
                fragment.binding.tvPercentage.text = fragment.getString(
                    R.string.common_complete_value_template,
                    it
                )
            }
        }
    }
}
