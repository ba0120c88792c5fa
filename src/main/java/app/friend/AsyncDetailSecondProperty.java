/*
 * A second, separate property reference to FriendDetailState.asyncDetail, with the same name and
 * signature as AsyncDetailProperty; get casts its argument and returns that field.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDetailSecondProperty extends PropertyReference1Impl {
    public static final AsyncDetailSecondProperty asyncDetailProperty = new AsyncDetailSecondProperty(FriendDetailState.class, "asyncDetail", "getAsyncDetail()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncDetailSecondProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return ((FriendDetailState) obj).asyncDetail;
    }
}
