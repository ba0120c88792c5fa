package app.friend

import com.pritezo.melritec.pro.model.friend.FriendTotalData
import state.AsyncEmpty
import state.AsyncValue
import state.UiState

/**
 * Both values start empty until removal or the request of the friend's totals runs.
 */
data class FriendDataViewState(
    val asyncRemove: AsyncValue<Boolean> = AsyncEmpty,
    val asyncRequestTotal: AsyncValue<FriendTotalData> = AsyncEmpty,
) : UiState
