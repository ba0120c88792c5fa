package com.pritezo.melritec.pro.ui.settings

import state.AsyncEmpty
import state.AsyncValue
import state.UiState

/**
 * Each field tracks one action's progress and starts empty until that action runs.
 */
data class SettingsState(
    val signOut: AsyncValue<Unit> = AsyncEmpty,
    val syncData: AsyncValue<Unit> = AsyncEmpty,
    val asyncVersion: AsyncValue<Unit> = AsyncEmpty
) : UiState
