/*
 * Reflective property reference to the async property of AsyncState. A shared singleton's get
 * casts its receiver to AsyncState and returns getAsync().
 */
package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncStateAccessor extends PropertyReference1Impl {
    public static final AsyncStateAccessor ASYNC_ACCESSOR = new AsyncStateAccessor(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncStateAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not an AsyncState fails here with ClassCastException.
        return ((AsyncState) receiver).getAsync();
    }
}
