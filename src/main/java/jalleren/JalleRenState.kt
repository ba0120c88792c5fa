package jalleren

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Both async fields start from Uninitialized until a load or delete sets them.
 */
data class JalleRenState(
    val asyncParams: Async<JalleRenParams?> = Uninitialized,
    val asyncDeleteSong: Async<Unit> = Uninitialized
) : MavericksState
