/*
 * Saves an identity id for the signed-in user through UserInfoRepository and publishes the outcome
 * as an Async. The state is Loading while the call runs, then Success or Fail, which stays until
 * the next call.
 */
package com.pritezo.melritec.pro.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Sets the account's identity id (shared by the edit screen and its confirm dialog). [state] is
 * the progress of the last save.
 */
@HiltViewModel
class EditIdentityIdViewModel @Inject constructor(
    @AuthedUserId val userId: Long,
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<Async<Unit>>(Uninitialized)
    val state: StateFlow<Async<Unit>> = _state

    fun setIdentityId(identityId: String) {
        // A second call while a save is running is dropped, so a double tap sends one request.
        if (_state.value is Loading) return
        _state.value = Loading()
        viewModelScope.launch {
            _state.value = try {
                userInfoRepository.modifyIdentityId(userId, identityId)
                Success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
        }
    }
}
