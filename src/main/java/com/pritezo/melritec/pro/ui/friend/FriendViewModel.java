/*
 * Holds the friend-list screen state. The constructor starts the first load right away, and each
 * later call to requestFriends reruns the repository fetch through execute. The result, whether
 * loading, success or failure, replaces the single async slot of FriendViewState.
 */
package com.pritezo.melritec.pro.ui.friend;

import app.dispatch.AigcResultSource;

import com.pritezo.melritec.pro.model.friend.Friend;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import java.util.HashMap;
import java.util.List;

public final class FriendViewModel extends AigcResultSource<FriendViewState> {

    public final FriendRepository friendRepository;
    public final HashMap requestMap;

    public FriendViewModel(SavedStateHandle savedStateHandle, FriendRepository friendRepository) {
        super(new FriendViewState(), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
        this.requestMap = new HashMap<>();
        // Loading starts here, so the state is already loading when the screen first observes it.
        requestFriends();
    }

    /**
     * Loads the friend list into asyncFriends (at start, on a pull-down and when the list shows again).
     */
    public final void requestFriends() {
        // Calling this again restarts the fetch, and copy replaces only the friends slot with the
        // new async value.
        this.<List<Friend>>execute(continuation -> friendRepository.requestFriends(continuation), (state, async) -> state.copy(async));
    }

}
