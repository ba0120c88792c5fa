package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a gRPC future result for GetAllAgentRes into a single-argument callback, wrapping success
 * or failure in one kotlin Result value.
 */
public final class GetAllAgentCallback implements FutureCallback {
    public final Function1 callback;

    public GetAllAgentCallback(AgentListResponseHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        AgentConfigOuterClass.GetAllAgentRes getAllAgentRes = (AgentConfigOuterClass.GetAllAgentRes) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAllAgentRes, "result");
        // The response is handed on unchanged; code checks are left to the handler.
        this.callback.invoke(getAllAgentRes);
    }

    @Override
    public void onFailure(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // Failures are wrapped through kotlin.ResultKt.createFailure so the handler receives them through the same
        // channel as a response.
        this.callback.invoke(kotlin.ResultKt.createFailure(t));
    }
}
