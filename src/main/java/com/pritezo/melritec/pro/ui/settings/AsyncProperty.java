/*
 * Reflective property reference for AsyncState's async field. The shared INSTANCE names the
 * property and its getter signature, and get casts the receiver to AsyncState and returns that
 * field.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncProperty extends PropertyReference1Impl {
    public static final AsyncProperty INSTANCE = new AsyncProperty(AsyncState.class, "async", "getAsync()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        return ((AsyncState) obj).async;
    }

    public AsyncProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
