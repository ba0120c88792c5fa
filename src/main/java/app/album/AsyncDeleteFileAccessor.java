/*
 * Kotlin property reference to AlbumPushState.asyncDeleteFile. Its get reads that property from
 * the given state, and the reference is shared through one static instance.
 */
package app.album;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDeleteFileAccessor extends PropertyReference1Impl {

    public static final AsyncDeleteFileAccessor instance = new AsyncDeleteFileAccessor(
            AlbumPushState.class, "asyncDeleteFile", "getAsyncDeleteFile()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        // The receiver must be an AlbumPushState; any other type throws ClassCastException.
        return ((AlbumPushState) receiver).getAsyncDeleteFile();
    }

    public AsyncDeleteFileAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
