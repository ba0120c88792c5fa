/*
 * Wraps FriendMsgViewState's asyncMsgs as a Kotlin property reference, shared through one static
 * INSTANCE.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FriendMsgAsyncMsgsProperty extends PropertyReference1Impl {
    public static final FriendMsgAsyncMsgsProperty INSTANCE = new FriendMsgAsyncMsgsProperty(FriendMsgViewState.class, "asyncMsgs", "getAsyncMsgs()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object state) {
        // Goes through the getAsyncMsgs accessor. A non-FriendMsgViewState argument fails the
        // cast.
        return ((FriendMsgViewState) state).getAsyncMsgs();
    }

    public FriendMsgAsyncMsgsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
