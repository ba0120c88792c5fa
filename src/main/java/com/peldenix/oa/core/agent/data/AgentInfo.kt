package com.peldenix.oa.core.agent.data

import com.peldenix.oa.core.data.AgentType
import com.peldenix.oa.core.data.InputType
import com.peldenix.oa.core.data.PayType

/**
 * The entity class of the intelligent agent object
 */
data class AgentInfo(
    val agentCode: String,
    val agentName: String,
    val icon: String,
    val presetGreet: String,
    val presetQuiz: List<String>,
    val inputTypes: List<InputType>,
    val agentType: AgentType,
    val payMark: String,
    val payType: PayType,
)
