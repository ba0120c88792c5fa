/*
 * Wraps the asyncRemove field of FriendDataViewState as a Kotlin property reference, shared
 * through one static INSTANCE.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FriendDataAsyncRemoveProperty extends PropertyReference1Impl {
    public static final FriendDataAsyncRemoveProperty INSTANCE = new FriendDataAsyncRemoveProperty(FriendDataViewState.class, "asyncRemove", "getAsyncRemove()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object state) {
        // The state is cast first, so anything that is not a FriendDataViewState throws
        // ClassCastException.
        return ((FriendDataViewState) state).asyncRemove;
    }

    public FriendDataAsyncRemoveProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
