/*
 * Property reference that reads the asyncPdf field of a ReportViewState, returning the same field
 * as AsyncPdfProperty under its own singleton.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPdfRefProperty extends PropertyReference1Impl {
    public static final AsyncPdfRefProperty ASYNC_PDF_REF = new AsyncPdfRefProperty(ReportViewState.class, "asyncPdf", "getAsyncPdf()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncPdfRefProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException when the receiver is not a ReportViewState.
        return ((ReportViewState) obj).asyncPdf;
    }
}
