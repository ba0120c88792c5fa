/*
 * Holds the async status of sign-out, data sync and version check; each starts as Uninitialized.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

data class SettingsState(
    val signOut: Async<Unit> = Uninitialized,
    val syncData: Async<Unit> = Uninitialized,
    val asyncVersion: Async<Unit> = Uninitialized
) : MavericksState
