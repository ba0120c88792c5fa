/*
 * Tracks a user search that yields a UserInfo list and a separate check returning a
 * FriendCheckResult, each starting Uninitialized.
 */
package com.pritezo.melritec.pro.ui.friend

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import app.friend.FriendWithUserInfo as FriendCheckResult
import com.pritezo.melritec.pro.model.config.UserInfo

data class FriendSearchViewState(
    val asyncSearch: Async<List<UserInfo>> = Uninitialized,
    val asyncCheck: Async<FriendCheckResult> = Uninitialized
) : MavericksState {
    /**
     * Returns true while either request is Loading, so one indicator covers both. Success, Fail
     * and Uninitialized all count as not loading.
     */
    fun shouldShowLoading(): Boolean {
        return asyncSearch is Loading || asyncCheck is Loading
    }
}
