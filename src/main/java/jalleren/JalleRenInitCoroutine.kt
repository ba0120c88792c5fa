/*
 * Reads the loaded params from the current JalleRenState and launches one of two continuations on
 * the fragment's lifecycle scope.
 */
package jalleren

import androidx.lifecycle.lifecycleScope
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment

class JalleRenInitCoroutine(
    val fragment: JalleRenFragment
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        // Returns early when params are absent. The cast requires d() to return a JalleRenState.
        val params = (viewModel.d() as JalleRenState).asyncParams.a() ?: return
        // Any nonzero rwsStatus launches the first continuation and returns, so only status 0
        // reaches the format continuation.
        if (params.info.rwsStatus != 0) {
            fragment.lifecycleScope.b {
                ShowRwsSingleModeContinuation(fragment)
            }
            return
        }
        fragment.lifecycleScope.b {
            NavigateToFormatContinuation(fragment, params.info.supportFormats, params)
        }
    }
}
