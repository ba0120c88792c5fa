/*
 * Property reference to the asyncCheck field of FriendCheckState: the shared static instance names
 * that property, and get reads it from a state object.
 */
package app.friend;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncCheckProperty extends PropertyReference1Impl {
    public static final AsyncCheckProperty asyncCheckProperty = new AsyncCheckProperty(FriendCheckState.class, "asyncCheck", "getAsyncCheck()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncCheckProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return ((FriendCheckState) obj).asyncCheck;
    }
}
