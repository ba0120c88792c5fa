/*
 * Agrees to the message when readed is true and refuses it otherwise, only if the session's user
 * id is non-null; readed is returned unchanged either way.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel
import friend.FriendRepository

suspend fun FriendMsgVieModel.toggleFriendMsgSuspend(readed: Boolean, msgId: Long): Boolean {
    val userSession = (repository as FriendRepository).userSession
    val userId = userSession.userIdFlow.value
    if (userId != null) {
        if (readed) {
            repository.remoteSource.agreeFriendMsg(userId, msgId)
        } else {
            repository.remoteSource.refuseFriendMsg(userId, msgId)
        }
    }
    return readed
}
