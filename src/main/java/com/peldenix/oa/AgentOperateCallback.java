/*
 * Bridges the future's outcome to AgentOperateResponseHandler through one argument: the response
 * object itself on success, or the exception wrapped by createFailure on failure, so the handler
 * must check which one it received.
 */
package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the AgentOperateRes future into the handler callback, wrapping the response or failure in
 * a kotlin Result value.
 */
public final class AgentOperateCallback implements FutureCallback {
    public final Function1 callback;

    public AgentOperateCallback(AgentOperateResponseHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the future yields AgentOperateRes; any other type fails here with a
        // ClassCastException.
        AgentConfigOuterClass.AgentOperateRes agentOperateRes = (AgentConfigOuterClass.AgentOperateRes) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentOperateRes, "result");
        this.callback.invoke(agentOperateRes);
    }

    @Override
    public void onFailure(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        this.callback.invoke(kotlin.ResultKt.createFailure(t));
    }
}
