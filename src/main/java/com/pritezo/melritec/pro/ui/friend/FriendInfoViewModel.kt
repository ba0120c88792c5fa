/*
 * Holds one friend taken from the navigation arguments and runs the removal of that friend on the
 * server. The friend is read once, when the view model is built, so a missing argument fails at
 * creation and not on first use. getFriend asks the repository for a fresh copy by the same user
 * id. remove drives the asyncRemove field of the state flow from Loading to Success or Fail, and
 * the screen observes that field.
 */
package com.pritezo.melritec.pro.ui.friend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One friend, given in the screen's arguments under "friend", and removing that friend.
 */
@HiltViewModel
class FriendInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val friendRepository: FriendRepository,
    private val unitConfigRepository: UnitConfigRepository,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException with the message below when the key is absent
     * or holds null.
     */
    val friend: Friend = requireNotNull(savedStateHandle.get<Friend>("friend")) {
        "Required argument \"friend\" is missing and does not have an android:defaultValue"
    }

    private val _state = MutableStateFlow(FriendInfoViewState())
    val state: StateFlow<FriendInfoViewState> = _state

    /**
     * The friend as the server has it now (the remark may have been changed since the screen opened).
     */
    suspend fun getFriend(): Friend {
        return friendRepository.getFriendInfo(friend.userId)
    }

    /**
     * Removes the friend on the server; asyncRemove ends Success or Fail.
     */
    fun remove() {
        // A second call while a removal is running returns at once, so only one remove request is
        // in flight at a time.
        if (_state.value.asyncRemove is Loading) return
        _state.update { it.copy(asyncRemove = Loading()) }
        viewModelScope.launch {
            val result = try {
                friendRepository.friendRemove(friend.userId)
                Success(Unit)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends with viewModelScope instead of
                // being stored as a failed removal.
                throw e
            } catch (e: Exception) {
                Fail<Unit>(e)
            }
            // The result goes in through update, which copies the current state, so other fields
            // set in the meantime are kept.
            _state.update { it.copy(asyncRemove = result) }
        }
    }
}
