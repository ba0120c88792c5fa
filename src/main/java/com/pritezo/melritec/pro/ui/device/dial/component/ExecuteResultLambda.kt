/*
 * Reducer that stores a loading result as the component state's getParams and returns a copy of
 * the state with its other fields unchanged.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import app.flow2.LoadingState

/**
 * 更新 结果
 */
internal object ExecuteResultLambda :
    (AgentHandler.ComponentState, LoadingState) -> AgentHandler.ComponentState {
    override fun invoke(
        curr: AgentHandler.ComponentState,
        result: LoadingState
    ): AgentHandler.ComponentState {
        return curr.copy(getParams = result)
    }
}
