/*
 * Provides a reusable property reference that reads the asyncProcess field of a
 * FriendMsgViewState; INSTANCE is built once from the class, property name and getter signature,
 * and get casts its argument to FriendMsgViewState.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncProcessProperty extends PropertyReference1Impl {
    public static final AsyncProcessProperty INSTANCE = new AsyncProcessProperty(FriendMsgViewState.class, "asyncProcess", "getAsyncProcess()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncProcessProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((FriendMsgViewState) obj).asyncProcess;
    }
}
