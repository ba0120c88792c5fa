/*
 * Emits a PCM AgentResult with an empty byte array for the agent's current ResponseInfo and queues
 * it on agent.handler as an AgentResultRunnable with tag 2. It differs from AudioBytesHandler only
 * in the empty payload, the 1 passed in place of 0 and that tag. Nothing is sent while
 * responseInfo is null.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.agent.AgentCallback;
import com.peldenix.oa.core.agent.data.AgentResult;
import com.peldenix.oa.core.data.OutputFormat;

import dispatch.AgentResultRunnable;

import kotlin.jvm.functions.Function1;

public final class AudioEndHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final AgentModel agent;

    public AudioEndHandler(AgentModel agent) {
        super(1);
        this.agent = agent;
    }

    /**
     * Delivers the result to the callback from AgentModel.getCallback when one is set, and logs it
     * either way.
     */
    public static final void notifyAgentResult(AgentModel agent, AgentResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agent, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "$agentResult");
        AgentCallback callback = AgentModel.getCallback(agent);
        if (callback != null) {
            callback.onResult(result);
        }
        Logger.info("OA", "agentResult: " + result);
    }

    public final void handle(long timestamp) {
        AgentModel agent = this.agent;
        AgentModel.ResponseInfo responseInfo = agent.responseInfo;
        if (responseInfo != null) {
            AgentResult result = new AgentResult(responseInfo.getMessageId(), responseInfo.getSourceType(), responseInfo.getOutputType(), OutputFormat.PCM, new byte[0], responseInfo.getContextId(), 1, responseInfo.getLid(), responseInfo.getUtteranceId(), timestamp);
            agent.handler.post(new AgentResultRunnable(
                    agent, result, 2)
            );
        }
    }

    @Override
    public Object invoke(Object timestamp) {
        handle(((Number) timestamp).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
