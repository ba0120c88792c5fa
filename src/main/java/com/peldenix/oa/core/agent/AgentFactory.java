/*
 * Builds an agent. It wraps the context and config in an AgentApiImpl, attaches a new AgentModel
 * built from the same inputs, and calls createStream on that model before returning the agent.
 */
package com.peldenix.oa.core.agent;

import android.content.Context;

import com.peldenix.oa.AgentApiImpl;
import com.peldenix.oa.AgentModel;
import com.peldenix.oa.core.agent.data.AgentConfig;

/**
 * Agent object factory
 */
public final class AgentFactory {
    public static final AgentFactory INSTANCE = new AgentFactory();

    private AgentFactory() {
    }

    /**
     * create an agent object
     *
     * @return Agent object
     */
    public final AgentApi create(Context context, AgentConfig agentConfig) {
        AgentApiImpl agent = new AgentApiImpl(context, agentConfig);
        (agent.model = new AgentModel(context, agentConfig)).createStream();
        return agent;
    }
}
