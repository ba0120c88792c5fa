/*
 * Second Kotlin property reference to AsyncState's async property: ASYNC carries the owner class,
 * the name and the JVM getter signature, and get reads the live value.
 */
package app.devicebind;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPropertyRefAlt extends PropertyReference1Impl {

    public static final AsyncPropertyRefAlt ASYNC = new AsyncPropertyRefAlt(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    @Override
    public final Object get(final Object o) {
        // The receiver is cast, so anything other than an AsyncState throws ClassCastException.
        return ((AsyncState) o).getAsync();
    }

    public AsyncPropertyRefAlt(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
}
