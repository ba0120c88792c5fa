package com.peldenix.oa.core.agent;

import com.peldenix.oa.core.agent.data.AgentError;
import com.peldenix.oa.core.agent.data.AgentResult;

/**
 * agent callback
 */
public interface AgentCallback {
    /**
     * when get recognition result
     *
     * @param result recognition result
     */
    void onResult(AgentResult result);

    /**
     * when get error
     *
     * @param error recognition error
     */
    void onError(AgentError error);

    /**
     * when recognition stopped
     */
    void onRecognitionStopped();
}
