/*
 * Fetches remote settings with get(false) and returns their data, or null when get returns null.
 */
package com.pritezo.melritec.pro.ui.settings

internal suspend fun SettingsViewModel.loadSettings() = remoteUseCase.get(false)?.data
