package com.pritezo.melritec.pro.ui.friend;

import app.dispatch.AigcResultSource;

import app.friend.FriendListFetchAction;
import app.friend.FriendStateReducers;
import app.friend.FriendViewState;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import friend.FriendRepository2;

import java.util.HashMap;

/**
 * View model for the friend list; it starts loading the list as soon as it is constructed.
 */
public final class FriendViewModel extends AigcResultSource {

    public final FriendRepository2 friendRepository;
    /**
     * Created empty here and never filled in this class.
     */
    public final HashMap requestMap;

    public FriendViewModel(SavedStateHandle savedStateHandle, FriendRepository2 friendRepository) {
        super(new FriendViewState(null, 1, null), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
        this.requestMap = new HashMap<>();
        // Runs after the fields are assigned, because the fetch action is given this instance and
        // may read friendRepository.
        AigcResultSource.execute(this, new FriendListFetchAction(this, null), null, FriendStateReducers.setListAsyncDefault, 3);
    }

}
