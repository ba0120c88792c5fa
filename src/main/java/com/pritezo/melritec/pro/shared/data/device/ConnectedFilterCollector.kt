/*
 * Forwards connector states to a downstream collector, letting only one state through.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.ConnectorState

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只响应连接状态
 */
internal class ConnectedFilterCollector(private val collector: FlowCollector<ConnectorState>) : FlowCollector<ConnectorState> {
    override suspend fun emit(value: ConnectorState) {
        // Every other state is dropped with no signal, so downstream cannot observe a
        // disconnection.
        if (value == ConnectorState.CONNECTED) {
            collector.emit(value)
        }
    }
}
