/*
 * Holds immutable Mavericks state for an auth-code request: the requesting username, request
 * status and countdown.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlin.Unit

/**
 * Defaults mean nothing requested yet: null username, Uninitialized request and zero countdown.
 */
data class AuthCodeState(
    val usernameWhoRequestAuthCode: String? = null,
    val requestAuthCode: Async<Unit> = Uninitialized,
    val authCodeCountdown: Int = 0
) : MavericksState
