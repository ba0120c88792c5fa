/*
 * Calls updateSyncTime for friendId on the view model's repository, which the cast requires to be
 * a FriendRepository.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel
import friend.FriendRepository

class FriendInfoRemoveAction(private val viewModel: FriendInfoViewModel, private val friendId: Long) {
    suspend operator fun invoke() {
        (viewModel.repository as FriendRepository).updateSyncTime(friendId)
    }
}
