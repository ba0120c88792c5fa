/*
 * Kotlin property reference object that reads the async value from an AsyncState; callers use the
 * shared asyncProperty instance to select that field, and get casts its receiver, so the receiver
 * must be an AsyncState.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AigcAsyncProperty extends PropertyReference1Impl {
    public static final AigcAsyncProperty asyncProperty = new AigcAsyncProperty(
            AsyncState.class,
            "async",
            "getAsync()Lcom/github/syleza/mvrx/Async;",
            0);

    @Override
    public final Object get(Object receiver) {
        return ((AsyncState) receiver).getAsync();
    }

    public AigcAsyncProperty(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
