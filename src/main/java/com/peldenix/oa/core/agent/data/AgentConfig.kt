/*
 * Holds an agent code and an input language that can change later.
 */
package com.peldenix.oa.core.agent.data

data class AgentConfig(
    val agentCode: String,
    var inputLanguage: String,
)
