package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.auth.FillUserInfo

/**
 * Starts Uninitialized; a successful sign-up holds the FillUserInfo that the profile step needs.
 */
data class SignUpState(
    val result: Async<FillUserInfo> = Uninitialized,
) : MavericksState
