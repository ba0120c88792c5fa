/*
 * Serves the signed-in user's friend list, friend requests and user search straight from the
 * server. Each call takes the user id from storage first and throws IllegalStateException when
 * nobody is signed in. Only the unread-request count and the last read time live locally. They are
 * written when the requests are fetched and read back as a flow that follows whoever is signed in.
 */
package com.pritezo.melritec.pro.shared.data.friend

import android.content.Context
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.model.friend.FriendMsg
import com.pritezo.melritec.pro.shared.SharedConfigProvider
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The signed-in user's friends and friend requests, all kept on the server; only the count of
 * unread requests is kept locally.
 */
@Singleton
class FriendRepositoryImpl @Inject constructor(
    private val internalStorage: InternalStorage,
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val applicationScope: CoroutineScope,
    private val userStorageManager: UserStorageManager,
    private val provider: SharedConfigProvider,
) : FriendRepository {

    /**
     * Asked of the shared config provider on every read, not cached.
     */
    override val isSupport: Boolean
        get() = provider.isSupportFriend(context)

    private fun requireUserId(): Long {
        return internalStorage.getUseId() ?: throw IllegalStateException("no signed-in user")
    }

    override suspend fun requestFriends(): List<Friend> {
        return apiService.relationList(requireUserId()).data ?: emptyList()
    }

    override suspend fun getFriendInfo(friendId: Long): Friend {
        // A null data means the server knows no such relation, and it is turned into
        // NoSuchElementException.
        return apiService.relationInfo(requireUserId(), friendId).data ?: throw NoSuchElementException("friend $friendId")
    }

    override suspend fun friendSend(friendId: Long, mark: String?, message: String?) {
        apiService.relationSend(requireUserId(), friendId, mark, message)
    }

    override suspend fun friendAccept(applyId: Long) {
        apiService.relationAccept(requireUserId(), applyId)
    }

    override suspend fun friendReject(applyId: Long) {
        apiService.relationReject(requireUserId(), applyId)
    }

    override suspend fun friendRemove(friendId: Long) {
        apiService.relationRemove(requireUserId(), friendId)
    }

    override suspend fun friendRename(friendId: Long, mark: String) {
        apiService.relationRename(requireUserId(), friendId, mark)
    }

    override suspend fun friendSearch(content: String): List<UserInfo> {
        // Search hits arrive as user beans and become UserInfo. The two flags are true only for 1,
        // and any other value reads as false.
        return apiService.relationSearch(requireUserId(), content).data.orEmpty().map {
            UserInfo(
                it.userId, it.phone, it.email, it.requireNickname, it.sex, it.requireBirthday, it.requireHeight,
                it.requireWeight, it.avatar, it.identityId, it.hasPassword == 1, it.hasIdentity == 1
            )
        }
    }

    /**
     * Fetching the requests marks them read, on the server and in the local unread count.
     */
    override suspend fun requestMsgs(): List<FriendMsg> {
        val userId = requireUserId()
        val msgs = apiService.relationMsgs(userId).data.orEmpty()
        // The newest request time marks everything up to it as read. An empty list gives null,
        // which skips both the server call and the stored read time.
        val latest = msgs.maxOfOrNull { it.time }
        if (latest != null) {
            // The server is told first, so if this call throws, the local read time and the unread
            // count are both left as they were.
            apiService.relationReadMsg(userId, latest)
            userStorageManager.setFriendMsgReadTime(userId, latest)
        }
        // This runs even when there were no requests, so fetching the list always clears the badge
        // count.
        userStorageManager.setFriendMsgUnreadCount(userId, 0)
        return msgs
    }

    override fun flowUnreadMsgCount(): Flow<Int> {
        // flatMapLatest drops the previous user's count flow as soon as the signed-in id changes.
        // While nobody is signed in the count is a single 0.
        return internalStorage.flowAuthedUserId.flatMapLatest { userId ->
            if (userId == null) {
                flowOf(0)
            } else {
                // Wrapping the call in flow defers asking storage for the count flow until someone
                // collects it.
                flow { emitAll(userStorageManager.flowFriendMsgUnreadCount(userId)) }
            }
        }
    }
}
