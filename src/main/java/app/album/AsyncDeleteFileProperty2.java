/*
 * Reusable property reference to AlbumPushState's asyncDeleteFile. get casts the receiver to
 * AlbumPushState, so any other object throws ClassCastException.
 */
package app.album;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDeleteFileProperty2 extends PropertyReference1Impl {
    public static final AsyncDeleteFileProperty2 INSTANCE = new AsyncDeleteFileProperty2(AlbumPushState.class, "asyncDeleteFile",
            "getAsyncDeleteFile()Lcom/airbnb/mvrx/Async;", 0);

    public AsyncDeleteFileProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((AlbumPushState) receiver).getAsyncDeleteFile();
    }
}
