/*
 * Forwards each progress-state value from the view model to the fragment's collector.
 */
package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment

internal suspend fun HardwareUpgradeObserveTask(fragment: HardwareUpgradeFragment) {
    fragment.viewModel.progressState.collect(HardwareUpgradeCollector(fragment, 0))
}
