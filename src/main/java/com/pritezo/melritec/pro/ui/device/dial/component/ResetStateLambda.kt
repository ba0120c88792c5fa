/*
 * Reducer that returns a copy of the component state with updateResult back to IdleState and
 * getParams and the other fields kept.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import contacts.IdleState

/**
 * 重置状态 收起来 成 默认的
 */
internal object ResetStateLambda :
    (AgentHandler.ComponentState) -> AgentHandler.ComponentState {
    override fun invoke(it: AgentHandler.ComponentState): AgentHandler.ComponentState {
        return it.copy(updateResult = IdleState)
    }
}
