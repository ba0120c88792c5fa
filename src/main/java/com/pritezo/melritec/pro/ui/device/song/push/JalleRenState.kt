/*
 * Mavericks state that tracks two async operations, loading the params and deleting a song; both
 * start as Uninitialized.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized

data class JalleRenState(
    val asyncParams: Async<JalleRenParams> = Uninitialized,
    val asyncDeleteSong: Async<Unit> = Uninitialized
) : MavericksState
