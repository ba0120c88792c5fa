package app.friend

import state.AsyncEmpty
import state.AsyncValue
import state.UiState

/**
 * Both values start empty until removal or the request count runs.
 */
data class FriendDataViewState(
    val asyncRemove: AsyncValue<Boolean> = AsyncEmpty,
    val asyncRequestTotal: AsyncValue<Int> = AsyncEmpty,
) : UiState
