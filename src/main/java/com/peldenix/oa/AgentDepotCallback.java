package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the AgentDepotRes future into the handler callback, wrapping either the response or the
 * failure in qf.h_2.
 */
public final class AgentDepotCallback implements FutureCallback {
    public final Function1 callback;

    public AgentDepotCallback(AgentDepotHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        AgentConfigOuterClass.AgentDepotRes agentDepotRes = (AgentConfigOuterClass.AgentDepotRes) result;
        Ff.j_2.f(agentDepotRes, "result");
        this.callback.invoke(new qf.h_2(agentDepotRes));
    }

    @Override
    public void onFailure(Throwable t) {
        Ff.j_2.f(t, "t");
        // The throwable is wrapped rather than rethrown, so the handler sees every outcome.
        this.callback.invoke(new qf.h_2(d5.f_2.l(t)));
    }
}
