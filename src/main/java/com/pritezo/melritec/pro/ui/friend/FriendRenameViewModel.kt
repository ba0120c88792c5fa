/*
 * Gives the rename screen the friend's id from its navigation arguments and passes both the read
 * and the save to FriendRepository. It keeps no state besides that id, and any error from the
 * repository reaches the caller unchanged, which the fragment relies on to decide between going
 * back and showing a toast.
 */
package com.pritezo.melritec.pro.ui.friend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The remark (mark) of one friend, whose id comes in the screen's arguments.
 */
@HiltViewModel
class FriendRenameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val friendRepository: FriendRepository,
) : ViewModel() {

    private val friendId: Long = FriendRenameFragmentArgs.fromSavedStateHandle(savedStateHandle).friendId

    suspend fun getFriend(): Friend {
        return friendRepository.getFriendInfo(friendId)
    }

    /**
     * Saves [mark] on the server; throws when that fails.
     */
    suspend fun rename(mark: String) {
        friendRepository.friendRename(friendId, mark)
    }
}
