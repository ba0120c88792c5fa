/*
 * Holds the friend message list and a processing flag, both starting empty.
 */
package app.friend

import state.AsyncEmpty
import state.AsyncValue
import state.UiState

data class FriendMsgViewState(
    val asyncMsgs: AsyncValue<List<FriendMsgResult>> = AsyncEmpty,
    val asyncProcess: AsyncValue<Boolean> = AsyncEmpty
) : UiState
