package app.book

import app.state.AsyncEmpty
import app.state.AsyncValue
import app.state.UiState

import java.io.File

import jalleren.JalleRenParams

/**
 * Both fields start empty, so a new state has no params or pending file deletion.
 */
data class BookPushState(
    val asyncParams: AsyncValue<JalleRenParams?> = AsyncEmpty,
    val asyncDeleteFile: AsyncValue<Pair<File, Long?>> = AsyncEmpty
) : UiState
