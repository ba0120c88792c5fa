/*
 * Turns each audio chunk and its timestamp into a PCM AgentResult tagged with the agent's current
 * ResponseInfo. The result is queued on agent.handler as an AgentResultRunnable with tag 1, and
 * chunks that arrive while responseInfo is null are dropped.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.agent.AgentCallback;
import com.peldenix.oa.core.agent.data.AgentResult;
import com.peldenix.oa.core.data.OutputFormat;

import dispatch.AgentResultRunnable;

import kotlin.jvm.functions.Function2;

public final class AudioBytesHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    public final AgentModel agent;

    public AudioBytesHandler(AgentModel agent) {
        super(2);
        this.agent = agent;
    }

    /**
     * Looks up the agent's callback through AgentModel.getCallback; with no callback registered,
     * the result is only logged.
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

    public final void handle(byte[] bytes, long timestamp) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        AgentModel agent = this.agent;
        // Read once into a local so the null check and every getter below use the same
        // ResponseInfo, even if the field is replaced meanwhile.
        AgentModel.ResponseInfo responseInfo = agent.responseInfo;
        if (responseInfo != null) {
            AgentResult result = new AgentResult(responseInfo.getMessageId(), responseInfo.getSourceType(), responseInfo.getOutputType(), OutputFormat.PCM, bytes, responseInfo.getContextId(), 0, responseInfo.getLid(), responseInfo.getUtteranceId(), timestamp);
            agent.handler.post(new AgentResultRunnable(
                    agent, result, 1)
            );
        }
    }

    @Override
    public Object invoke(Object bytes, Object timestamp) {
        // Unboxes the generic arguments; the timestamp may be any Number and is narrowed with
        // longValue.
        handle((byte[]) bytes, ((Number) timestamp).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
