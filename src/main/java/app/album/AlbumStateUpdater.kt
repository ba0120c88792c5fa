/*
 * Reducers that return a copy of AlbumPushState with only the delete-file or params async value
 * replaced.
 */
package app.album

import com.github.syleza.mvrx.Async

object AlbumStateUpdater {
    val deleteFileUpdater: (AlbumPushState, Async<Unit>) -> AlbumPushState =
        { state, async -> state.copy(asyncDeleteFile = async) }

    val asyncParamsUpdater: (AlbumPushState, Async<AlbumSourceGroup?>) -> AlbumPushState =
        { state, async -> state.copy(asyncParams = async) }
}
