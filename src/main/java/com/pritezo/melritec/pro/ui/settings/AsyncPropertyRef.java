/*
 * Kotlin property reference whose single INSTANCE describes AsyncState.async. get reads that field
 * directly, so passing any object that is not an AsyncState throws ClassCastException.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncPropertyRef extends PropertyReference1Impl {
    public static final AsyncPropertyRef INSTANCE = new AsyncPropertyRef(AsyncState.class, "async", "getAsync()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        return ((AsyncState) obj).async;
    }

    public AsyncPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
