package assist;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to ErrorResult.asyncSleepRaw; get reads the field directly.
 */
public final class AsyncSleepRawProperty extends PropertyReference1Impl {

    public final static AsyncSleepRawProperty asyncSleepRawProperty = new AsyncSleepRawProperty(ErrorResult.class, "asyncSleepRaw", "getAsyncSleepRaw()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncSleepRawProperty(Class cls, String str, String str2, int i) {

        super(cls,str, str2, i);
    }

    @Override
    public final
    Object get(Object obj) {
        return ((ErrorResult)obj).asyncSleepRaw;
    }

}
