/*
 * Immutable state for requesting an auth code and counting down until a resend is allowed.
 */
package app.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class AuthCodeState(
    val usernameWhoRequestAuthCode: String? = null,
    val requestAuthCode: Async<Unit> = Uninitialized,
    val authCodeCountdown: Int = 0
) : MavericksState
