package jalleren;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to JalleRenState.asyncParams, one shared instance, letting state observers
 * select that field.
 */
public final class AsyncParamsProperty2 extends PropertyReference1Impl {
    public static final AsyncParamsProperty2 asyncParamsProperty = new AsyncParamsProperty2(JalleRenState.class, "asyncParams", "getAsyncParams()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncParamsProperty2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        Object obj2;
        obj2 = ((JalleRenState) obj).getAsyncParams();
        return obj2;
    }
}
