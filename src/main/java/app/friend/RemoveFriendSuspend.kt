/*
 * Calls updateSyncTime for friendId on the repository; the function returns nothing.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendDataViewModel
import friend.FriendRepository

suspend fun FriendDataViewModel.removeFriendSuspend(friendId: Long) {
    (repository as FriendRepository).updateSyncTime(friendId)
}
