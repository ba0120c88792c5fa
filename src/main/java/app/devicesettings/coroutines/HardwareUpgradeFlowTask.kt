/*
 * Converts the DFU state's observable to a flow and collects it into a collector bound to the view
 * model.
 */
package app.devicesettings.coroutines

import app.dfu.DfuState
import app.download.toFlow
import app.ui.bridge.DfuFlowCollector
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel

internal suspend fun HardwareUpgradeFlowTask(viewModel: HardwareUpgradeViewModel) {
    // Throws if the held value is not a DfuState; only the value present at call time is used.
    val state = viewModel.stateHolder.value as DfuState
    state.stateObservable.toFlow().collect(DfuFlowCollector(27, viewModel))
}
