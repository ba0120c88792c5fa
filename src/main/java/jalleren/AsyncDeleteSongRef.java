package jalleren;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Second property reference to JalleRenState.asyncDeleteSong; its getter matches
 * AsyncDeleteSongProperty.
 */
public final class AsyncDeleteSongRef extends PropertyReference1Impl {
    public static final AsyncDeleteSongRef instance = new AsyncDeleteSongRef(JalleRenState.class, "asyncDeleteSong", "getAsyncDeleteSong()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncDeleteSongRef(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Nullable
    public Object get(@NotNull Object receiver) {
        // receiver must be a JalleRenState, otherwise the cast throws.
        return ((JalleRenState) receiver).getAsyncDeleteSong();
    }
}
