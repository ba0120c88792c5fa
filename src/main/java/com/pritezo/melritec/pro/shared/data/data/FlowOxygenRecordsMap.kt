/*
 * Presents an oxygen entity-list flow as a model-list flow: each collection collects the wrapped
 * flow once and converts every list on the way through.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowOxygenRecordsMap(private val flow: Flow<List<OxygenRecordEntity>?>) :
    Flow<List<OxygenRecord>?> {
    override suspend fun collect(collector: FlowCollector<List<OxygenRecord>?>) {
        flow.collect(FlowOxygenRecordsMapCollector(collector))
    }
}
