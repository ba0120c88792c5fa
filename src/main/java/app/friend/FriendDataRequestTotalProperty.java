/*
 * Exposes the asyncRequestTotal field of FriendDataViewState as a Kotlin property reference,
 * through a single shared INSTANCE.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FriendDataRequestTotalProperty extends PropertyReference1Impl {
    public static final FriendDataRequestTotalProperty INSTANCE = new FriendDataRequestTotalProperty(FriendDataViewState.class, "asyncRequestTotal",
            "getAsyncRequestTotal()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object state) {
        // The unchecked cast means a state of any other type throws ClassCastException.
        return ((FriendDataViewState) state).asyncRequestTotal;
    }

    public FriendDataRequestTotalProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
