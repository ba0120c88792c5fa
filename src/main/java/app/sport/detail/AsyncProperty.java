/*
 * Property reference to the async value of an AsyncState: get casts its receiver and calls
 * getAsync. The single shared ASYNC_PROPERTY instance lets callers pass that property around as an
 * object.
 */
package app.sport.detail;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncProperty extends PropertyReference1Impl {

    public static final AsyncProperty ASYNC_PROPERTY = new AsyncProperty(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncProperty(Class cls, String str, String str2, int i10) {
        super(cls, str, str2, i10);
    }

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if receiver is not an AsyncState.
        return ((AsyncState) receiver).getAsync();
    }
}
