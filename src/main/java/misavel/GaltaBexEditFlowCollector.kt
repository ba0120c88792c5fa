/*
 * Collects the edit view model's resultFlow and hands each value to a ResultHandler built with 18
 * and the fragment.
 */
package misavel

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelEditFragment

/**
 * flow
 */
class GaltaBexEditFlowCollector(private val fragment: MisaVelEditFragment) {

    suspend fun collect() {
        fragment.viewModel.value.resultFlow.collect(ResultHandler(18, fragment))
    }

}
