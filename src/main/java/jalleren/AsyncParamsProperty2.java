package jalleren;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to JalleRenState.asyncParams, one shared instance, letting state observers
 * select that field.
 */
public final class AsyncParamsProperty2 extends PropertyReference1Impl {
    public static final AsyncParamsProperty2 asyncParamsProperty = new AsyncParamsProperty2(JalleRenState.class, "asyncParams", "getAsyncParams()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncParamsProperty2(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((JalleRenState) receiver).getAsyncParams();
    }
}
