/*
 * Kotlin property reference to AsyncState's async property, shared as one instance. get casts the
 * receiver to AsyncState and returns getAsync, so a receiver of another type fails with
 * ClassCastException.
 */
package oc;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPropertyReference extends PropertyReference1Impl {
    public static final AsyncPropertyReference INSTANCE = new AsyncPropertyReference(AsyncState.class, "async", "getAsync()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((AsyncState) receiver).getAsync();
    }

    public AsyncPropertyReference(Class owner, String propertyName, String signature, int flags) {
        super(owner, propertyName, signature, flags);
    }
}
