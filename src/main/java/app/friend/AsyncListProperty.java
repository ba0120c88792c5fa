/*
 * Property reference to the asyncList field of FriendDetailState; get casts its argument to that
 * state class and returns the field.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncListProperty extends PropertyReference1Impl {
    public static final AsyncListProperty asyncListProperty = new AsyncListProperty(FriendDetailState.class, "asyncList", "getAsyncList()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncListProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return ((FriendDetailState) obj).asyncList;
    }
}
