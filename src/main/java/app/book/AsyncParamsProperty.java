/*
 * Exposes BookPushState's asyncParams as a singleton Kotlin property reference. The descriptor
 * names the getter that returns an Async, and get reads it after casting the receiver to
 * BookPushState.
 */
package app.book;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncParamsProperty extends PropertyReference1Impl {
    public static final AsyncParamsProperty INSTANCE = new AsyncParamsProperty(BookPushState.class, "asyncParams",
            "getAsyncParams()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((BookPushState) receiver).getAsyncParams();
    }

    public AsyncParamsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
