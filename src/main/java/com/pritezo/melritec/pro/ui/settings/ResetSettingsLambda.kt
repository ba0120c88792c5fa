/*
 * Asks sportDataSyncer to refresh data for userId, passing true as the second argument.
 */
package com.pritezo.melritec.pro.ui.settings

private suspend fun SettingsViewModel.syncCloudData() = sportDataSyncer.refreshData(userId, true)
