/*
 * Fetches friends from the view model's FriendRepository and clears requestMap only after
 * getFriends returns, then returns the list.
 */
package app.friend

import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.ui.friend.FriendViewModel
import friend.FriendRepository

class FriendListFetchAction(private val viewModel: FriendViewModel) {
    suspend operator fun invoke(): List<Friend> {
        return (viewModel.friendRepository as FriendRepository).getFriends().also {
            viewModel.requestMap.clear()
        }
    }
}
