/*
 * Builds the notice state by combining three repository flows into a single Notice, which is
 * shared in the application scope.
 */
package com.pritezo.melritec.pro.shared.data.notice

import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import com.pritezo.melritec.pro.shared.data.version.VersionRepository
import com.pritezo.melritec.pro.shared.di.ApplicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import notice.Notice

/**
 * Combines the version repository's upgrade flags with the friend repository's unread count. The
 * sources stay collected for a minute after the last subscriber leaves, so a configuration change
 * keeps the current value.
 */
@Singleton
class NoticeRepositoryImpl @Inject constructor(
    versionRepository: VersionRepository,
    friendRepository: FriendRepository,
    @ApplicationScope applicationScope: CoroutineScope,
) : NoticeRepository {

    /**
     * combine emits only after each of the three flows has emitted once, hence the null start
     * value. Any count above 0 sets the friend badge, e.g. 3 gives true and 0 gives false.
     * Upstream collection stops 60 s after the last subscriber leaves, but state keeps its last
     * value.
     */
    override val state: StateFlow<Notice?> = combine(
        versionRepository.flowAppUpgradeable(),
        versionRepository.flowHardwareUpgradeable(),
        friendRepository.flowUnreadMsgCount(),
    ) { appUpgradeable, hardwareUpgradeable, unreadCount ->
        Notice(appUpgradeable, hardwareUpgradeable, unreadCount > 0)
    }.stateIn(applicationScope, SharingStarted.WhileSubscribed(60_000L), null)
}
