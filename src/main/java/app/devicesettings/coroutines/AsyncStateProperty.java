/*
 * Property reference object for AsyncState's async property. Calling get on it reads getAsync()
 * from the receiver.
 */
package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncStateProperty extends PropertyReference1Impl {
    /**
     * The descriptor string names the getter and its return type in JVM signature form; flags is
     * passed through as 0.
     */
    public static final AsyncStateProperty ASYNC_PROPERTY = new AsyncStateProperty(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncStateProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AsyncState) receiver).getAsync();
    }
}
