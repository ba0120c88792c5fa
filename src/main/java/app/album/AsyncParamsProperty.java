/*
 * Kotlin property reference to AlbumPushState.asyncParams. Its get reads that property from the
 * given state, and the reference is shared through one static instance.
 */
package app.album;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncParamsProperty extends PropertyReference1Impl {

    public static final AsyncParamsProperty instance = new AsyncParamsProperty(
            AlbumPushState.class, "asyncParams", "getAsyncParams()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        // The receiver must be an AlbumPushState; any other type throws ClassCastException.
        return ((AlbumPushState) receiver).getAsyncParams();
    }

    public AsyncParamsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
