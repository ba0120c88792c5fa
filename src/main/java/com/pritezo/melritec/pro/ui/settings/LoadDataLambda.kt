/*
 * Has the settings view model run one sync through the settings repository's syncer.
 */
package com.pritezo.melritec.pro.ui.settings

internal suspend fun SettingsViewModel.loadData() {
    settingsRepository.syncer.sync()
}
