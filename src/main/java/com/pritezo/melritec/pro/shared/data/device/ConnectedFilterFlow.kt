/*
 * Wraps a connector-state stream so that collectors see only CONNECTED values. Repeated CONNECTED
 * emissions each pass, since nothing here deduplicates them.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.ConnectorState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilterFlow(private val source: Flow<ConnectorState>) : Flow<ConnectorState> {
    override suspend fun collect(collector: FlowCollector<ConnectorState>) {
        source.collect(ConnectedFilterCollector(collector))
    }
}
