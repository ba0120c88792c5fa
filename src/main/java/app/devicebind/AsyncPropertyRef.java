/*
 * Kotlin property reference to AsyncState's async property, so code that takes a KProperty1 can
 * read it by reflection; ASYNC is the shared instance.
 */
package app.devicebind;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPropertyRef extends PropertyReference1Impl {

    public static final AsyncPropertyRef ASYNC = new AsyncPropertyRef(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncPropertyRef(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(final Object o) {
        // A receiver that is not an AsyncState throws ClassCastException here.
        return ((AsyncState) o).getAsync();
    }
}
