/*
 * Collects the view model's push status, wrapped by b_2.i, and passes each value to onPushStatus,
 * suspending until the flow completes or the caller is cancelled.
 */
package app.ui.dial

import android.support.v4.media.session.b_2
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel

suspend fun collectDialPushCoroutine(viewModel: DialPushViewModel) {
    b_2.i(viewModel.pushStatus)
        .collect { viewModel.onPushStatus(it) }
}
