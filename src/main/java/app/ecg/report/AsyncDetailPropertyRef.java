/*
 * Kotlin property reference that reads EcgViewState.asyncDetail. Code that expects a KProperty1
 * shares it through the single ASYNC_DETAIL instance.
 */
package app.ecg.report;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncDetailPropertyRef extends PropertyReference1Impl {
    public static final AsyncDetailPropertyRef ASYNC_DETAIL = new AsyncDetailPropertyRef(EcgViewState.class, "asyncDetail", "getAsyncDetail()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(Object o) {
        // The cast is unchecked, so any receiver other than an EcgViewState throws
        // ClassCastException.
        return ((EcgViewState) o).asyncDetail;
    }

    public AsyncDetailPropertyRef(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
