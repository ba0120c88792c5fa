/*
 * Turns a flow of pressure entity lists into a flow of nullable PressureRecord lists. The nullable
 * type lets PressureRecordsFlatMapLatest use it in the same branch as flowOf(null).
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map the upstream value to downstream
class PressureRecordsMapFlow(
    private val upstream: Flow<List<PressureRecordEntity>>
) : Flow<List<PressureRecord>?> {

    override suspend fun collect(downstream: FlowCollector<List<PressureRecord>?>) {
        // Each collect call starts its own upstream collection. Conversion therefore runs lazily,
        // once per collector, and lasts only as long as that collection.
        upstream.collect(PressureRecordsMapCollector(downstream))
    }
}
