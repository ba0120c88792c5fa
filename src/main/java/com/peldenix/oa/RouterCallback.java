/*
 * Adapts a Guava future callback to the Function1 used by the router handlers. A response is
 * passed as is and a failure is wrapped by createFailure, so handlers tell them apart by testing
 * for Result.Failure.
 */
package com.peldenix.oa;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import router.RouterOuterClass;

public final class RouterCallback implements FutureCallback<RouterOuterClass.RouterChoiceRes> {
    public final Function1 callback;

    public RouterCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(RouterOuterClass.RouterChoiceRes result) {
        Intrinsics.checkNotNullParameter(result, "result");
        callback.invoke(result);
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        callback.invoke(kotlin.ResultKt.createFailure(t));
    }
}
