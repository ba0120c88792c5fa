/*
 * Kotlin property reference to the asyncDeleteFile property of BookPushState. get casts the
 * receiver to BookPushState and returns its getter's value, and INSTANCE is one shared,
 * preallocated reference.
 */
package app.book;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDeleteFileProperty2 extends PropertyReference1Impl {
    public static final AsyncDeleteFileProperty2 INSTANCE = new AsyncDeleteFileProperty2(BookPushState.class, "asyncDeleteFile", "getAsyncDeleteFile()Lcom/airbnb/mvrx/Async;", 0);

    public AsyncDeleteFileProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((BookPushState) receiver).getAsyncDeleteFile();
    }
}
