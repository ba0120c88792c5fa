/*
 * Holds the async status of loading album parameters and of deleting a file; both start
 * uninitialized.
 */
package app.album

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized

data class AlbumPushState(
    val asyncParams: Async<AlbumSourceGroup?> = Uninitialized,
    val asyncDeleteFile: Async<Unit> = Uninitialized
) : MavericksState
