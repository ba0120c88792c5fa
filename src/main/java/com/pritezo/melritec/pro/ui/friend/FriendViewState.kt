/*
 * Holds the friend list screen's state, whose friend list load starts out uninitialized before any
 * request.
 */
package com.pritezo.melritec.pro.ui.friend

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.friend.Friend

data class FriendViewState(
    val asyncFriends: Async<List<Friend>> = Uninitialized,
) : MavericksState
