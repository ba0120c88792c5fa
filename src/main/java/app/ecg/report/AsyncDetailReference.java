/*
 * A second, separate reference object that reads EcgViewState.asyncDetail the same way
 * AsyncDetailPropertyRef does.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDetailReference extends PropertyReference1Impl {
    public static final AsyncDetailReference ASYNC_DETAIL_REF = new AsyncDetailReference(EcgViewState.class, "asyncDetail", "getAsyncDetail()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object o) {
        // The cast is unchecked, so passing anything but an EcgViewState throws
        // ClassCastException.
        return ((EcgViewState) o).asyncDetail;
    }

    public AsyncDetailReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
