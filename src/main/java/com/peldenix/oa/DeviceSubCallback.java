package com.peldenix.oa;

import device.DeviceOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A FutureCallback implementation for device subscription operations.
 * Wraps the future's outcome in a result and passes it to the callback.
 */
public final class DeviceSubCallback implements FutureCallback {
    public final Function1 callback;

    @Override
    public final void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Function1 resultCallback = this.callback;
        Object failure = kotlin.ResultKt.createFailure(t);
        resultCallback.invoke(failure);
    }

    @Override
    public final void onSuccess(Object result) {
        DeviceOuterClass.DeviceSubRes response = (DeviceOuterClass.DeviceSubRes) result;
        // A null response throws here, so the handler never receives a null value.
        Intrinsics.checkNotNullParameter(response, "result");
        callback.invoke(response);
    }

    /**
     * This accepts only a QueryProductsHandler, so subscription results always reach
     * ProductQueryHelper.
     */
    public DeviceSubCallback(QueryProductsHandler handler) {
        callback = handler;
    }
}
