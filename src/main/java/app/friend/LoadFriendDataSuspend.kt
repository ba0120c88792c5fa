/*
 * Loads a friend's data by id through detailRepository, which must be a FriendDataRepository.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendDataViewModel
import friend.FriendDataRepository

suspend fun FriendDataViewModel.loadFriendDataSuspend(friendId: Long): FriendEcgDataInfo? {
    return (detailRepository as FriendDataRepository).loadFriendData(friendId)
}
