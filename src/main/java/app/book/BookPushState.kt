package app.book

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

import java.io.File

import jalleren.JalleRenParams

/**
 * Both fields start empty, so a new state has no params or pending file deletion.
 */
data class BookPushState(
    val asyncParams: Async<JalleRenParams?> = Uninitialized,
    val asyncDeleteFile: Async<Pair<File, Long?>> = Uninitialized
) : MavericksState
