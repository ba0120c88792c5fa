/*
 * Sends the rename remotely only when the session's user id is non-null, yet returns the given
 * name in either case.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel
import friend.FriendRepository

suspend fun FriendRenameViewModel.renameFriendSuspend(friendId: Long, name: String): String? {
    val userId = (repository as FriendRepository).userSession.userIdFlow.value
    if (userId != null) {
        repository.remoteSource.renameFriend(userId, friendId, name)
    }
    return name
}
