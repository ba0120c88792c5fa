/*
 * Kotlin property reference to ErrorResult.asyncSleepRaw, shared through the static instance; get
 * reads the field directly from its receiver, which must be an ErrorResult or the cast fails.
 */
package assist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncSleepRawProperty extends PropertyReference1Impl {

    public final static AsyncSleepRawProperty asyncSleepRawProperty = new AsyncSleepRawProperty(ErrorResult.class, "asyncSleepRaw", "getAsyncSleepRaw()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncSleepRawProperty(Class cls, String name, String signature, int flags) {

        super(cls,name, signature, flags);
    }

    @Override
    public final
    Object get(Object receiver) {
        return ((ErrorResult)receiver).asyncSleepRaw;
    }

}
