/*
 * Kotlin property reference to SettingsState.asyncVersion, shared as the INSTANCE_PROPERTY
 * singleton. get casts its receiver to SettingsState and reads the field directly, so any other
 * receiver type throws ClassCastException.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncVersionProperty extends PropertyReference1Impl {
    public static final AsyncVersionProperty INSTANCE_PROPERTY = new AsyncVersionProperty(SettingsState.class, "asyncVersion", "getAsyncVersion()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncVersionProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object t) {
        return ((SettingsState) t).asyncVersion;
    }
}
