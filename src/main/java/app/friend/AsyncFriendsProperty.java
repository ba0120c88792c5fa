/*
 * Provides a reusable property reference that reads the asyncFriends field of a FriendViewState;
 * INSTANCE is built once from the class, property name and getter signature, and get casts its
 * argument to FriendViewState.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncFriendsProperty extends PropertyReference1Impl {
    public static final AsyncFriendsProperty INSTANCE = new AsyncFriendsProperty(FriendViewState.class, "asyncFriends", "getAsyncFriends()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncFriendsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((FriendViewState) obj).asyncFriends;
    }
}
