/*
 * Stores the chosen theme under the selectedTheme key in the remote settings data store; because
 * value.name is saved, the stored text is the enum constant's name.
 */
package com.pritezo.melritec.pro.ui.settings

import datastore.putPreference
import app.sync2.AppPrefKeys
import app.theme.AppTheme

internal suspend fun SettingsViewModel.saveEnumSetting(value: AppTheme) {
    val store = remoteSettings
    putPreference(store.dataStore(store.context), AppPrefKeys.selectedTheme, value.name)
}
