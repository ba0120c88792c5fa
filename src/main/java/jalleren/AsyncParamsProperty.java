package jalleren;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads asyncParams from a JalleRenState, exposed as a single shared
 * instance.
 */
public final class AsyncParamsProperty extends PropertyReference1Impl {
    public static final AsyncParamsProperty ASYNC_PARAMS_REF = new AsyncParamsProperty(JalleRenState.class, "asyncParams", "getAsyncParams()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncParamsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The argument must be a JalleRenState, or the cast throws.
        return ((JalleRenState) receiver).getAsyncParams();
    }
}
