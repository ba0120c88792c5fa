package com.pritezo.melritec.pro.ui.friend;

import app.dispatch.AigcResultSource;

import app.friend.FriendCheckState;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import friend.FriendRepository2;

/**
 * View model for searching one user by id; holds the repository and target id, with a
 * FriendCheckState as the initial state.
 */
public final class FriendSearchViewModel extends AigcResultSource {

    public final long searchUserId;
    public final FriendRepository2 friendRepository;

    public FriendSearchViewModel(SavedStateHandle savedStateHandle, FriendRepository2 friendRepository, long searchUserId) {
        // The state object must exist before the base class is built, so it is passed to super
        // before the null checks run.
        super(new FriendCheckState(null, null, 3, null), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
        this.searchUserId = searchUserId;
    }

}
