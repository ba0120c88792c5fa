/*
 * Adapts a flow of non-null sleep entity lists into a nullable list flow.
 * SleepRecordsFlatMapLatest can then treat it and flowOf(null) as one type.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map the upstream value to downstream
class SleepRecordsMapFlow(
    private val upstream: Flow<List<SleepRecordEntity>>
) : Flow<List<SleepRecord>?> {

    override suspend fun collect(downstream: FlowCollector<List<SleepRecord>?>) {
        // Mapping runs inside the upstream collection, so cancelling this collection also ends the
        // upstream one.
        upstream.collect(SleepRecordsMapCollector(downstream))
    }
}
