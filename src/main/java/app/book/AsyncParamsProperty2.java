/*
 * Kotlin property reference to BookPushState's asyncParams property. get reads getAsyncParams from
 * the receiver, so any receiver that is not a BookPushState throws ClassCastException; INSTANCE is
 * one shared reference.
 */
package app.book;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncParamsProperty2 extends PropertyReference1Impl {
    public static final AsyncParamsProperty2 INSTANCE = new AsyncParamsProperty2(BookPushState.class, "asyncParams", "getAsyncParams()Lcom/airbnb/mvrx/Async;", 0);

    public AsyncParamsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((BookPushState) receiver).getAsyncParams();
    }
}
