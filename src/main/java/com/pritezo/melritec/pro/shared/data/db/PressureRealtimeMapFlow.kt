/*
 * Presents a flow of JSON strings as a flow of PressureRealtime values by wrapping each collector
 * in a new PressureRealtimeMapCollector when collection starts.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.PressureRealtime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PressureRealtimeMapFlow(
    private val source: Flow<String?>,
    private val dao: StringTypedDao
) : Flow<PressureRealtime?> {

    override suspend fun collect(collector: FlowCollector<PressureRealtime?>) {
        source.collect(PressureRealtimeMapCollector(collector, dao))
    }
}
