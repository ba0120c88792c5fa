/*
 * Kotlin property reference to AigcResultState.asyncSave, shared as the single INSTANCE, so
 * callers can select that field of a state generically.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncSaveAccessor extends PropertyReference1Impl {
    public static final AsyncSaveAccessor INSTANCE = new AsyncSaveAccessor(AigcResultState.class, "asyncSave", "getAsyncSave()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncSaveAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be an AigcResultState; any other type throws ClassCastException.
        return ((AigcResultState) receiver).getAsyncSave();
    }
}
