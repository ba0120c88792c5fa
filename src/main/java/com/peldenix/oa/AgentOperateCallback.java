package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the AgentOperateRes future into the handler callback, wrapping the response or failure in
 * qf.h_2.
 */
public final class AgentOperateCallback implements FutureCallback {
    public final Function1 callback;

    public AgentOperateCallback(AgentOperateHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        AgentConfigOuterClass.AgentOperateRes agentOperateRes = (AgentConfigOuterClass.AgentOperateRes) result;
        Ff.j_2.f(agentOperateRes, "result");
        this.callback.invoke(new qf.h_2(agentOperateRes));
    }

    @Override
    public void onFailure(Throwable t) {
        Ff.j_2.f(t, "t");
        // The failure travels the same path as a success, wrapped instead of thrown.
        this.callback.invoke(new qf.h_2(d5.f_2.l(t)));
    }
}
