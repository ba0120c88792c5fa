/*
 * Kotlin property reference for the asyncGpsTime field of ErrorResult. Its single static instance
 * reads that field directly, and a receiver of another type fails the cast.
 */
package assist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncGpsTimeProperty extends PropertyReference1Impl {
    public static final AsyncGpsTimeProperty gpsTimeProperty = new AsyncGpsTimeProperty(ErrorResult.class,
            "asyncGpsTime", "getAsyncGpsTime()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((ErrorResult) receiver).asyncGpsTime;
    }

    public AsyncGpsTimeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
