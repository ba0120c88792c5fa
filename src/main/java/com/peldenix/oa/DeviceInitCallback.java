/*
 * Adapts a Guava FutureCallback for the device-init future to a Kotlin Function1. A failure is
 * wrapped with ResultKt.createFailure and a success passes the DeviceInitRes itself, which
 * DeviceInitializer.handleInitResponse then tells apart by checking for Result.Failure.
 */
package com.peldenix.oa;

import device.DeviceOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This adapts a future to a Function1 by passing either the response or a kotlin Result failure.
 */
public final class DeviceInitCallback implements FutureCallback {
    public final Function1 callback;

    @Override
    public final void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Function1 resultCallback = callback;
        Object failure = kotlin.ResultKt.createFailure(t);
        resultCallback.invoke(failure);
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result passes the cast but throws at the check, so the callback then receives
        // nothing.
        DeviceOuterClass.DeviceInitRes response = (DeviceOuterClass.DeviceInitRes) result;
        Intrinsics.checkNotNullParameter(response, "result");
        callback.invoke(response);
    }

    public DeviceInitCallback(Function1 callback) {
        this.callback = callback;
    }
}
