/*
 * Sends one friend request to the user passed in the screen's arguments and exposes its outcome as
 * an Async in a StateFlow. The user is read from the SavedStateHandle when the view model is
 * built, so a missing argument fails at construction. send() sets Loading at once, then a
 * coroutine in viewModelScope calls the repository and replaces Loading with Success or Fail.
 * getSelfNickName reads the signed-in user's info separately and does not touch the send state.
 */
package com.pritezo.melritec.pro.ui.friend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Sending a friend request to the user found by the search (given in the screen's arguments under
 * "user"), with the remark to give them and a message.
 */
@HiltViewModel
class FriendAddViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val friendRepository: FriendRepository,
    private val userInfoRepository: UserInfoRepository,
    private val authedUserId: Long,
) : ViewModel() {

    val user: UserInfo = requireNotNull(savedStateHandle.get<UserInfo>("user")) {
        "Required argument \"user\" is missing and does not have an android:defaultValue"
    }

    private val _asyncSend = MutableStateFlow<Async<Unit>>(Uninitialized)
    val asyncSend: StateFlow<Async<Unit>> = _asyncSend

    /**
     * The signed-in user's own nick name, for the default request message; null when unknown.
     */
    suspend fun getSelfNickName(): String? {
        // first() suspends until the flow gives one value; a null UserInfo or a null nick name
        // both give null.
        return userInfoRepository.flowUserInfo(authedUserId).first()?.nickName
    }

    fun send(mark: String?, message: String?) {
        // A second send while one is running returns without a second request; after Success or
        // Fail a new send is allowed.
        if (_asyncSend.value is Loading) return
        _asyncSend.value = Loading()
        viewModelScope.launch {
            _asyncSend.value = try {
                friendRepository.friendSend(user.userId, mark, message)
                Success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
        }
    }
}
