package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.Uninitialized as AsyncEmpty
import com.airbnb.mvrx.Async as AsyncValue
import com.airbnb.mvrx.MavericksState as UiState

/**
 * Each field tracks one action's progress and starts empty until that action runs.
 */
data class SettingsState(
    val signOut: AsyncValue<Unit> = AsyncEmpty,
    val syncData: AsyncValue<Unit> = AsyncEmpty,
    val asyncVersion: AsyncValue<Unit> = AsyncEmpty
) : UiState
