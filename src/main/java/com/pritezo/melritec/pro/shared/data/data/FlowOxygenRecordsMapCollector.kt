/*
 * Forwards each upstream oxygen entity list downstream as model records, keeping only date and
 * average oxygen. A null list stays null, an empty list stays empty, and order is preserved.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FlowOxygenRecordsMapCollector(private val downstream: FlowCollector<List<OxygenRecord>?>) :
    FlowCollector<List<OxygenRecordEntity>?> {
    override suspend fun emit(value: List<OxygenRecordEntity>?) {
        downstream.emit(value?.map { entity ->
            OxygenRecord(entity.date, entity.avgOxygen)
        })
    }

}
