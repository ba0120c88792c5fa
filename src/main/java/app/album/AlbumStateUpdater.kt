package app.album

import com.github.syleza.mvrx.Async as AsyncValue

/**
 * Reducers that replace one async field and keep the other unchanged.
 */
object AlbumStateUpdater {
    val deleteFileUpdater: (AlbumPushState, AsyncValue<Unit>) -> AlbumPushState =
        { state, async -> state.copy(asyncDeleteFile = async) }

    val asyncParamsUpdater: (AlbumPushState, AsyncValue<AlbumSourceGroup?>) -> AlbumPushState =
        { state, async -> state.copy(asyncParams = async) }
}
