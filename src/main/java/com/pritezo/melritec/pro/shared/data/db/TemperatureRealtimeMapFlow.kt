/*
 * Maps a flow of stored JSON strings to TemperatureRealtime values; each collect call builds a new
 * TemperatureRealtimeMapCollector around the given collector.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TemperatureRealtimeMapFlow(
    private val source: Flow<String?>,
    private val dao: StringTypedDao
) : Flow<TemperatureRealtime?> {

    override suspend fun collect(collector: FlowCollector<TemperatureRealtime?>) {
        source.collect(TemperatureRealtimeMapCollector(collector, dao))
    }
}
