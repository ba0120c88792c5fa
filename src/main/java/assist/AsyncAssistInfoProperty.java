/*
 * Describes the asyncAssistInfo property of ErrorResult as a Kotlin property reference. The one
 * shared static instance reads the field straight from the receiver.
 */
package assist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncAssistInfoProperty extends PropertyReference1Impl {
    public static final AsyncAssistInfoProperty assistInfoProperty = new AsyncAssistInfoProperty(ErrorResult.class,
            "asyncAssistInfo", "getAsyncAssistInfo()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((ErrorResult) receiver).asyncAssistInfo;
    }

    public AsyncAssistInfoProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
