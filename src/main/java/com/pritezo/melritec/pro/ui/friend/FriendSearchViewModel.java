/*
 * Keeps the friend-search screen state with two separate async slots, one for a user search and
 * one for a friend check. Each public method runs a repository call through execute from
 * AigcResultSource and writes the outcome into its own slot via copy. The other slot is carried
 * over unchanged, so search and check can be called in any order without clearing each other.
 */
package com.pritezo.melritec.pro.ui.friend;

import app.dispatch.AigcResultSource;

import com.pritezo.melritec.pro.model.config.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import app.friend.FriendWithUserInfo;

import java.util.List;

public final class FriendSearchViewModel extends AigcResultSource<FriendSearchViewState> {

    public final long searchUserId;
    public final FriendRepository friendRepository;

    public FriendSearchViewModel(SavedStateHandle savedStateHandle, FriendRepository friendRepository, long searchUserId) {
        // The state starts as an empty FriendSearchViewState. The null checks follow super because
        // Java requires super to be the first statement.
        super(new FriendSearchViewState(), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
        this.searchUserId = searchUserId;
    }

    /**
     * Searches the users matching the typed content into asyncSearch.
     */
    public final void search(String content) {
        // Passes the current asyncCheck into copy so that a new search leaves any earlier check
        // result in place.
        this.<List<UserInfo>>execute(continuation -> friendRepository.friendSearch(content, continuation), (state, async) -> state.copy(async, state.getAsyncCheck()));
    }

    /**
     * Checks whether the found user is already a friend, into asyncCheck: the friend when so, else the user to add.
     */
    public final void check(UserInfo user) {
        // Passes the current asyncSearch into copy so the result list stays visible while the
        // check runs and after it finishes.
        this.<FriendWithUserInfo>execute(continuation -> FriendCheckKt.checkFriend(friendRepository, user, continuation), (state, async) -> state.copy(state.getAsyncSearch(), async));
    }

}
