package com.peldenix.oa.core.agent;

import com.peldenix.oa.core.IController;
import com.peldenix.oa.core.IRecognition;

/**
 * An agent object (AgentFactory.create): run sends an AgentRequest, setCallback takes an
 * AgentCallback, and the recognition calls stream audio to the same agent.
 */
public interface AgentApi extends IController<Object, Object>, IRecognition {
}
