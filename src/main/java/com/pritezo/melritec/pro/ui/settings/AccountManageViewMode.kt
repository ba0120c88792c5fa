/*
 * Turns the repository's user-info flow for the signed-in id into a StateFlow that the screen can
 * collect.
 */
package com.pritezo.melritec.pro.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The signed-in account as the account screen shows it: its phone number, email and whether it
 * has a password.
 */
@HiltViewModel
class AccountManageViewMode @Inject constructor(
    @AuthedUserId val userId: Long,
    userInfoRepository: UserInfoRepository,
) : ViewModel() {

    /**
     * Starts as null until the repository emits. The upstream runs while collected and for 5000 ms
     * after the last collector leaves, so a quick stop and start, such as a rotation, does not
     * restart it.
     */
    val flowUserInfo: StateFlow<UserInfo?> = userInfoRepository.flowUserInfo(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
