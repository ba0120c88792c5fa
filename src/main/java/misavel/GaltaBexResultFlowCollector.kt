/*
 * Collects the result view model's text flow and hands each value to a ResultHandler built with 19
 * and the fragment.
 */
package misavel

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultFragment

class GaltaBexResultFlowCollector(private val fragment: MisaVelResultFragment) {

    suspend fun collect() {
        fragment.viewModel().text.flow.collect(ResultHandler(19, fragment))
    }
}
