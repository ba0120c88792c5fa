package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads the async field from an AsyncState.
 */
public final class AsyncStateAccessor extends PropertyReference1Impl {
    public static final AsyncStateAccessor ASYNC_ACCESSOR = new AsyncStateAccessor(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncStateAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((AsyncState) obj).getAsync();
    }
}
