package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Starts Uninitialized; holds the progress of saving the new user's profile.
 */
data class FillUserState(
    val result: Async<Boolean> = Uninitialized,
) : MavericksState
