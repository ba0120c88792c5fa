/*
 * Adapts a Guava future for an agent-detail gRPC response to a Kotlin single-argument callback. A
 * failure is wrapped with ResultKt.createFailure, while a success passes the AgentDetailedRes
 * itself, so the receiving handler tells the two apart by checking for Result.Failure.
 */
package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This wraps the detail future's outcome as a kotlin Result value for an AgentDetailResponseHandler.
 */
public final class AgentDetailCallback implements FutureCallback {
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
        AgentConfigOuterClass.AgentDetailedRes response = (AgentConfigOuterClass.AgentDetailedRes) result;
        // The check runs after the cast, so a null result passes the cast but throws here, and the
        // callback is never invoked.
        Intrinsics.checkNotNullParameter(response, "result");
        callback.invoke(response);
    }

    public AgentDetailCallback(AgentDetailResponseHandler handler) {
        callback = handler;
    }
}
