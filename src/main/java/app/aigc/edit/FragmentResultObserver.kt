/*
 * Collects the fragment's view model text flow and passes each value to a ResultHandler built with
 * code 24.
 */
package app.aigc.edit

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment

class FragmentResultObserver(
    private val fragment: TencentAigcResultFragment,
) {

    /**
     * Suspends until the flow completes.
     */
    suspend fun observe() {
        fragment.viewModel.text.collect(ResultHandler(24, fragment))
    }
}
