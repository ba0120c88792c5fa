/*
 * Gives MineFragment fixed flags and flows, all derived from the authenticated user id when the
 * view model is constructed. The user info and, when friends are available, the unread count are
 * shared into viewModelScope while subscribed, starting from null and 0. The assist flag is read
 * from public storage on each request.
 */
package com.pritezo.melritec.pro.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.device.WechatSportRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import com.pritezo.melritec.pro.shared.utils.isFakeUserId
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The mine tab: the signed-in user's profile, the unread friend messages, and whether the assist
 * entry is enabled. A guest (signed in directly, without an account) has no profile and no
 * friends.
 */
@HiltViewModel
class MineViewModel @Inject constructor(
    @AuthedUserId val userId: Long,
    userInfoRepository: UserInfoRepository,
    deviceManager: DeviceManager,
    wechatSportRepository: Lazy<WechatSportRepository>,
    private val publicStorage: PublicStorage,
    noticeRepository: NoticeRepository,
    private val friendRepository: FriendRepository,
) : ViewModel() {

    /**
     * isFakeUserId decides guest status once; it never changes for this view model.
     */
    val isGuest: Boolean = userId.isFakeUserId()

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * stops, so a quick stop and start of the fragment does not restart it.
     */
    val flowUserInfo: StateFlow<UserInfo?> = userInfoRepository.flowUserInfo(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Friends need an account and a server that supports them.
     */
    val isFriendSupport: Boolean
        get() = !isGuest && friendRepository.isSupport

    /**
     * Chosen once at construction, whereas isFriendSupport is a getter read on every access. A
     * guest or an unsupported server gets a fixed 0.
     */
    val flowUnreadMsgCount: StateFlow<Int> = if (!isGuest && friendRepository.isSupport) {
        friendRepository.flowUnreadMsgCount().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    } else {
        MutableStateFlow(0)
    }

    suspend fun isAssistEnabled(): Boolean {
        // Suspends while storage is read, so callers run it in a coroutine.
        return publicStorage.isAssistEnabled()
    }
}
