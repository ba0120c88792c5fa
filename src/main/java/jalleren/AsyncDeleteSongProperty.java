package jalleren;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to JalleRenState.asyncDeleteSong, used wherever a getter has to be passed as
 * an object.
 */
public final class AsyncDeleteSongProperty extends PropertyReference1Impl {
  public static final AsyncDeleteSongProperty instance = new AsyncDeleteSongProperty(JalleRenState.class, "asyncDeleteSong", "getAsyncDeleteSong()Lcom/github/syleza/mvrx/Async;", 0);
  public AsyncDeleteSongProperty(Class cls, String name, String signature, int flags) {
    super(cls, name, signature, flags);

  }

  @Nullable
  public Object get(@NotNull Object receiver) {
    // Reads the field directly; receiver must be a JalleRenState or the cast throws.
    return ((JalleRenState)receiver).getAsyncDeleteSong();
  }
}
