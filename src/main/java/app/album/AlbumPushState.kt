package app.album

import state.AsyncEmpty
import state.AsyncValue
import state.UiState

/**
 * Both async fields start empty, so nothing counts as loaded or deleted yet.
 */
data class AlbumPushState(
    val asyncParams: AsyncValue<AlbumSourceGroup?> = AsyncEmpty,
    val asyncDeleteFile: AsyncValue<Unit> = AsyncEmpty
) : UiState
