/*
 * Wraps a string flow so that each collect runs upstream through a fresh
 * OxygenRealtimeMapCollector, yielding parsed oxygen readings.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.OxygenRealtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OxygenRealtimeMapFlow(
    private val upstream: Flow<String?>,
    private val dao: StringTypedDao
) : Flow<OxygenRealtime?> {
    override suspend fun collect(collector: FlowCollector<OxygenRealtime?>) {
        upstream.collect(OxygenRealtimeMapCollector(collector, dao))
    }
}
