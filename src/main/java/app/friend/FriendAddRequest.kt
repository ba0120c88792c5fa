/*
 * Sends a relation message with remark and message to friendId from the session's current user,
 * and sends nothing when that user id is null.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel
import friend.FriendRepository

class FriendAddRequest(private val viewModel: FriendAddViewModel, private val friendId: Long, private val remark: String, private val message: String) {
    suspend operator fun invoke() {
        val repository = viewModel.repository as FriendRepository
        val userId = repository.userSession.userId.value
        if (userId != null) {
            repository.remoteSource.sendRelationMessage(userId, friendId, remark, message)
        }
    }
}
