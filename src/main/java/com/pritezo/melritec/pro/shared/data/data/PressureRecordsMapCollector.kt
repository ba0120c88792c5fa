/*
 * Wraps a downstream collector so each entity list coming from upstream reaches it as
 * PressureRecords built from each entity's date and average pressure; PressureRecordsMapFlow
 * creates one per collection.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity
import kotlinx.coroutines.flow.FlowCollector

// Map each upstream entity list to a PressureRecord list
class PressureRecordsMapCollector(
    private val downstream: FlowCollector<List<PressureRecord>?>
) : FlowCollector<List<PressureRecordEntity>?> {

    override suspend fun emit(value: List<PressureRecordEntity>?) {
        // A null list is passed on as null, and an empty list stays empty. Two entities give two
        // records in the same order.
        downstream.emit(value?.map { PressureRecord(it.date, it.avgPressure) })
    }
}
