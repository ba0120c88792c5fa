/*
 * Builds a cold flow that emits the context status for the fragment's context and passes each
 * value to the fragment's collector.
 */
package app.devicesettings.coroutines

import app.devicesettings.status.emitContextStatus
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment
import kotlinx.coroutines.flow.flow

internal suspend fun HardwareUpgradeContextTask(fragment: HardwareUpgradeFragment) {
    val context = fragment.requireContext()
    flow { emitContextStatus(context) }
        .collect(HardwareUpgradeCollector(fragment, 2))
}
