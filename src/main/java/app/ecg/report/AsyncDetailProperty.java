/*
 * Property reference that reads the asyncDetail field of an EcgViewState, so code that takes a
 * Kotlin KProperty1 can select that field.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDetailProperty extends PropertyReference1Impl {
    public static final AsyncDetailProperty ASYNC_DETAIL = new AsyncDetailProperty(EcgViewState.class, "asyncDetail", "getAsyncDetail()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncDetailProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException when the receiver is not an EcgViewState.
        return ((EcgViewState) obj).asyncDetail;
    }
}
