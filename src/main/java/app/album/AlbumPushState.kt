package app.album

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Both async fields start empty, so nothing counts as loaded or deleted yet.
 */
data class AlbumPushState(
    val asyncParams: Async<AlbumSourceGroup?> = Uninitialized,
    val asyncDeleteFile: Async<Unit> = Uninitialized
) : MavericksState
