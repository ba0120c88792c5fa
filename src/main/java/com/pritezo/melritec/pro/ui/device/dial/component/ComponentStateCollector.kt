/*
 * Copies each value collected from a flow built on the component's updateFlow into the component
 * state's getParams.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

class ComponentStateCollector(private val component: AgentHandler) {

    suspend fun collect() {
        android.support.v4.media.session.b_2.i(component.updateFlow)
            .collect { component.updateState { copy(getParams = it) } }
    }
}
