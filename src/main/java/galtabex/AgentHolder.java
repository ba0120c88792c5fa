package galtabex;

import com.peldenix.oa.core.agent.AgentApi;

/**
 * Holds one shared AgentApi; it stays null until some caller assigns it.
 */
public abstract class AgentHolder {
    public static AgentApi agent;
}
