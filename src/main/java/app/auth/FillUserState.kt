/*
 * Holds the async outcome of a fill-user request, starting Uninitialized.
 */
package app.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class FillUserState(val result: Async<Unit> = Uninitialized) : MavericksState
