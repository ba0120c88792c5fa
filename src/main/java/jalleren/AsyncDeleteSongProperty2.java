/*
 * Wraps the getAsyncDeleteSong getter of JalleRenState in a Kotlin property reference, and get
 * simply calls that getter on the receiver.
 */
package jalleren;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to JalleRenState.asyncDeleteSong, one shared instance, letting state
 * observers select that field.
 */
public final class AsyncDeleteSongProperty2 extends PropertyReference1Impl {
    public static final AsyncDeleteSongProperty2 asyncDeleteSongProperty = new AsyncDeleteSongProperty2(JalleRenState.class, "asyncDeleteSong", "getAsyncDeleteSong()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncDeleteSongProperty2(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a JalleRenState throws ClassCastException here, and a null
        // receiver throws NullPointerException on the getter call.
        return ((JalleRenState) receiver).getAsyncDeleteSong();
    }
}
