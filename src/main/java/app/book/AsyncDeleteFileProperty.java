/*
 * Gives callers one shared Kotlin property reference to BookPushState's asyncDeleteFile, whose JVM
 * getter returns an Async. get casts the receiver to BookPushState and reads that value.
 */
package app.book;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDeleteFileProperty extends PropertyReference1Impl {
    public static final AsyncDeleteFileProperty INSTANCE = new AsyncDeleteFileProperty(BookPushState.class, "asyncDeleteFile",
            "getAsyncDeleteFile()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((BookPushState) receiver).getAsyncDeleteFile();
    }

    public AsyncDeleteFileProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
