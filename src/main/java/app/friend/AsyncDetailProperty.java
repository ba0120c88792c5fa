/*
 * Property reference to the asyncDetail field of FriendDetailState: callers use the static
 * instance to name the property, and get reads its value.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDetailProperty extends PropertyReference1Impl {
    public static final AsyncDetailProperty asyncDetailProperty = new AsyncDetailProperty(FriendDetailState.class, "asyncDetail", "getAsyncDetail()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncDetailProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return ((FriendDetailState) obj).asyncDetail;
    }
}
