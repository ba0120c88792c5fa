/*
 * Fetches the friend list and matches the user by userId; the result carries the matching friend
 * or, when none matches, the searched user, never both.
 */
package com.pritezo.melritec.pro.ui.friend

import app.friend.FriendWithUserInfo
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository

/**
 * Whether [user] (found by a search) is already among the signed-in user's friends: the result
 * holds the friend when so, else the user, to whom a friend request can be sent.
 */
suspend fun FriendRepository.checkFriend(user: UserInfo): FriendWithUserInfo {
    val friend = requestFriends().firstOrNull { it.userId == user.userId }
    return FriendWithUserInfo(friend, if (friend == null) user else null)
}
