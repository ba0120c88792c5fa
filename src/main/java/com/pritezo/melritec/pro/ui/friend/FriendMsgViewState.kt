/*
 * Holds two independent request states, a message list load and a Boolean process result, each
 * starting Uninitialized.
 */
package com.pritezo.melritec.pro.ui.friend

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.friend.FriendMsg

data class FriendMsgViewState(
    val asyncMsgs: Async<List<FriendMsg>> = Uninitialized,
    val asyncProcess: Async<Boolean> = Uninitialized
) : MavericksState
