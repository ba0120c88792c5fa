/*
 * Holds one immutable state value tracking a removal request, which starts Uninitialized.
 */
package com.pritezo.melritec.pro.ui.friend

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized

data class FriendInfoViewState(
    val asyncRemove: Async<Unit> = Uninitialized
) : MavericksState
