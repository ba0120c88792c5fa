/*
 * Syncs friend messages through the repository and returns a mutable copy or null.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel
import friend.FriendRepository

suspend fun FriendMsgVieModel.loadFriendsSuspend(): List<FriendMsgResult>? {
    return (repository as FriendRepository).syncFriendMessages()?.toMutableList()
}
