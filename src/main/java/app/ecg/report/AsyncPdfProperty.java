/*
 * Property reference that reads the asyncPdf field of a ReportViewState, so code that takes a
 * Kotlin KProperty1 can select that field.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPdfProperty extends PropertyReference1Impl {
    public static final AsyncPdfProperty ASYNC_PDF = new AsyncPdfProperty(ReportViewState.class, "asyncPdf", "getAsyncPdf()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncPdfProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException when the receiver is not a ReportViewState.
        return ((ReportViewState) obj).asyncPdf;
    }
}
