package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the AgentDepotRes future into the handler callback, wrapping either the response or the
 * failure as a kotlin Result value.
 */
public final class AgentDepotCallback implements FutureCallback {
    public final Function1 callback;

    public AgentDepotCallback(DepotAgentsResponseHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        AgentConfigOuterClass.AgentDepotRes agentDepotRes = (AgentConfigOuterClass.AgentDepotRes) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentDepotRes, "result");
        this.callback.invoke(agentDepotRes);
    }

    @Override
    public void onFailure(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // The throwable is wrapped rather than rethrown, so the handler sees every outcome.
        this.callback.invoke(kotlin.ResultKt.createFailure(t));
    }
}
