/*
 * Property reference that reads the asyncResult field of a ReportViewState, so code that takes a
 * Kotlin KProperty1 can select that field.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncResultProperty extends PropertyReference1Impl {
    public static final AsyncResultProperty ASYNC_RESULT = new AsyncResultProperty(ReportViewState.class, "asyncResult", "getAsyncResult()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncResultProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException when the receiver is not a ReportViewState.
        return ((ReportViewState) obj).asyncResult;
    }
}
