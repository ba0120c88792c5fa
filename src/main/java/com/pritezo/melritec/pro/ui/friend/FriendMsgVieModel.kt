/*
 * Loads the friend requests sent to the signed-in user and answers them on the server. Two Async
 * fields in one state flow track the work: asyncMsgs holds the list, loaded at creation and again
 * on retry, and asyncProcess holds the latest accept or reject. After a successful answer, the
 * request is removed from the held list locally without a reload.
 */
package com.pritezo.melritec.pro.ui.friend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.model.friend.FriendMsg
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The friend requests sent to the signed-in user, and accepting or rejecting one of them.
 */
@HiltViewModel
class FriendMsgVieModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val friendRepository: FriendRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(FriendMsgViewState())
    val state: StateFlow<FriendMsgViewState> = _state

    /**
     * Loading starts when the view model is created, so the first collector already sees Loading
     * or a result.
     */
    init {
        requestMsgs()
    }

    fun requestMsgs() {
        if (_state.value.asyncMsgs is Loading) return
        // The Loading value carries the list the previous state held, if there was one, so earlier
        // data stays reachable during a reload.
        _state.update { it.copy(asyncMsgs = Loading(it.asyncMsgs())) }
        viewModelScope.launch {
            val result: Async<List<FriendMsg>> = try {
                Success(friendRepository.requestMsgs())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
            _state.update { it.copy(asyncMsgs = result) }
        }
    }

    /**
     * Accepts ([accept] true) or rejects the request [msg]; once answered it leaves the list.
     */
    fun processMsg(msg: FriendMsg, accept: Boolean) {
        // One answer at a time: taps on any request while one answer is being sent are dropped,
        // not queued.
        if (_state.value.asyncProcess is Loading) return
        _state.update { it.copy(asyncProcess = Loading()) }
        viewModelScope.launch {
            try {
                if (accept) {
                    friendRepository.friendAccept(msg.applyId)
                } else {
                    friendRepository.friendReject(msg.applyId)
                }
                // The list and the process result change in one update, so the screen never sees a
                // success with the answered request still listed. Example: with held applyIds 7, 8
                // and 9, answering 8 leaves 7 and 9. When no list is held, asyncMsgs stays as it
                // was.
                _state.update { state ->
                    val msgs = state.asyncMsgs()
                    state.copy(
                        asyncMsgs = if (msgs != null) Success(msgs.filter { it.applyId != msg.applyId }) else state.asyncMsgs,
                        asyncProcess = Success(accept)
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the list is left alone, so the request stays visible and can be
                // answered again.
                _state.update { it.copy(asyncProcess = Fail(e)) }
            }
        }
    }
}
