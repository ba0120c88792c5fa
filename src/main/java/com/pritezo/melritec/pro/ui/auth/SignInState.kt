/*
 * Sign-in screen state holding one async FillUserInfo result, which is Uninitialized by default.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.auth.FillUserInfo

data class SignInState(
    val result: Async<FillUserInfo> = Uninitialized,
) : MavericksState
