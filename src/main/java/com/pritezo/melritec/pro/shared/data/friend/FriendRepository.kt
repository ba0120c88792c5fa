/*
 * Manages the friend list and friend requests: sending, accepting or rejecting applications,
 * removing or renaming friends, searching users, reading messages and watching the unread count.
 * isSupport tells callers whether the feature is available.
 */
package com.pritezo.melritec.pro.shared.data.friend

import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.model.friend.FriendMsg

import kotlinx.coroutines.flow.Flow

interface FriendRepository {

    val isSupport: Boolean

    suspend fun requestFriends(): List<Friend>

    suspend fun getFriendInfo(friendId: Long): Friend

    suspend fun friendSend(friendId: Long, mark: String?, message: String?)

    /**
     * Accept and reject take an application id, not a friend id.
     */
    suspend fun friendAccept(applyId: Long)

    suspend fun friendReject(applyId: Long)

    suspend fun friendRemove(friendId: Long)

    suspend fun friendRename(friendId: Long, mark: String)

    suspend fun friendSearch(content: String): List<UserInfo>

    suspend fun requestMsgs(): List<FriendMsg>

    fun flowUnreadMsgCount(): Flow<Int>
}
