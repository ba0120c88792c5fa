/*
 * Kotlin property reference to AsyncState.async, so code that needs the getter as an object can
 * read the async value of an AsyncState.
 */
package jalleren;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncProperty extends PropertyReference1Impl {
  public static final AsyncProperty instance = new AsyncProperty(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);
  public AsyncProperty(Class cls, String name, String signature, int flags) {
    super(cls, name, signature, flags);
  }

  @Nullable
  public Object get(@NotNull Object receiver) {

    // The cast is unchecked, so a receiver of any other type throws ClassCastException.
    return ((AsyncState) receiver).getAsync();
  }
}
