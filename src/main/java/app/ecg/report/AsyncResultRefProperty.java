/*
 * Property reference that reads the asyncResult field of a ReportViewState, returning the same
 * field as AsyncResultProperty through a separate singleton instance.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncResultRefProperty extends PropertyReference1Impl {
    public static final AsyncResultRefProperty ASYNC_RESULT_REF = new AsyncResultRefProperty(ReportViewState.class, "asyncResult", "getAsyncResult()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncResultRefProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException when the receiver is not a ReportViewState.
        return ((ReportViewState) obj).asyncResult;
    }
}
