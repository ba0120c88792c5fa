/*
 * Presents an entity-list flow as a model-list flow: each collection collects the wrapped flow
 * once and sends every list through a converting collector, without buffering.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowHeartRateRecordsMap(private val flow: Flow<List<HeartRateRecordEntity>?>) :
    Flow<List<HeartRateRecord>?> {
    override suspend fun collect(collector: FlowCollector<List<HeartRateRecord>?>) {
        flow.collect(FlowHeartRateRecordsMapCollector(collector))
    }
}
