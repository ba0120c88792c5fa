/*
 * Holds screen state for a Mavericks view model: one Async slot for a removal call and one for
 * FriendTotalData, both starting Uninitialized.
 */
package com.pritezo.melritec.pro.ui.friend

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.friend.FriendTotalData

data class FriendDataViewState(
    val asyncRemove: Async<Unit> = Uninitialized,
    val asyncRequestTotal: Async<FriendTotalData> = Uninitialized
) : MavericksState
