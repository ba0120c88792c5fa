/*
 * Forwards each value of the view model's event flow to the fragment's collector.
 */
package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment

internal suspend fun HardwareUpgradeStatusTask(fragment: HardwareUpgradeFragment) {
    fragment.viewModel.eventFlow.collect(HardwareUpgradeCollector(fragment, 1))
}
