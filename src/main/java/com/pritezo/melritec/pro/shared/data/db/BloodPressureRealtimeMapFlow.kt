/*
 * Exposes a string flow as parsed blood pressure readings, and every collect builds its own
 * mapping collector, so concurrent collections never share state.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.BloodPressureRealtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BloodPressureRealtimeMapFlow(
    private val upstream: Flow<String?>,
    private val dao: StringTypedDao
) : Flow<BloodPressureRealtime?> {
    override suspend fun collect(collector: FlowCollector<BloodPressureRealtime?>) {
        upstream.collect(BloodPressureRealtimeMapCollector(collector, dao))
    }
}
