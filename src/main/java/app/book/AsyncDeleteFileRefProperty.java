/*
 * A second singleton reference to the same BookPushState asyncDeleteFile getter, with the same
 * owner, name, signature and flags. get throws ClassCastException for any receiver that isn't a
 * BookPushState.
 */
package app.book;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDeleteFileRefProperty extends PropertyReference1Impl {
    public static final AsyncDeleteFileRefProperty INSTANCE = new AsyncDeleteFileRefProperty(BookPushState.class, "asyncDeleteFile",
            "getAsyncDeleteFile()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((BookPushState) receiver).getAsyncDeleteFile();
    }

    public AsyncDeleteFileRefProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
