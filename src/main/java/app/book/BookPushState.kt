/*
 * Holds the push screen's asynchronous results for parameters and for a file deletion.
 */
package app.book

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized

import java.io.File

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenParams

/**
 * Both fields start as Uninitialized, so checkBook sees no parameter value until one is set.
 */
data class BookPushState(
    val asyncParams: Async<JalleRenParams?> = Uninitialized,
    val asyncDeleteFile: Async<Pair<File, Long?>> = Uninitialized
) : MavericksState
