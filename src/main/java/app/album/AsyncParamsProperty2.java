/*
 * Reusable property reference to AlbumPushState's asyncParams. get casts the receiver to
 * AlbumPushState, so any other object throws ClassCastException.
 */
package app.album;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncParamsProperty2 extends PropertyReference1Impl {
    public static final AsyncParamsProperty2 INSTANCE = new AsyncParamsProperty2(AlbumPushState.class, "asyncParams",
            "getAsyncParams()Lcom/airbnb/mvrx/Async;", 0);

    public AsyncParamsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((AlbumPushState) receiver).getAsyncParams();
    }
}
