/*
 * Holds the async outcome of sign-up, starting Uninitialized.
 */
package app.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SignUpState(val result: Async<Unit> = Uninitialized) : MavericksState
