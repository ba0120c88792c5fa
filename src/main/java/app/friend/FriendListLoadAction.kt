/*
 * Applies remark to userId's entry in the loaded friend list through FriendRemarkUpdate and stores
 * the result with setFriendsListAsync. It is skipped when the list is not loaded or is empty.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendViewModel

class FriendListLoadAction(private val viewModel: FriendViewModel, private val userId: Long, private val remark: String) {
    suspend operator fun invoke() {
        (viewModel.d() as FriendViewState).asyncFriends.a()?.let { list ->
            if (list.isEmpty()) return
            viewModel.e({ FriendRemarkUpdate(list, userId, remark).invoke() }, null, setFriendsListAsync)
        }
    }
}
