/*
 * Converts each emitted entity list into BloodPressureRecord objects before handing it downstream.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureRecordEntity
import kotlinx.coroutines.flow.FlowCollector

class DataRepositoryImplFlowBloodPressureRecordsMapCollector<T>(private val downstream: FlowCollector<List<BloodPressureRecord>?>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value is cast unchecked to a nullable entity list; null stays null and an empty list
        // stays empty.
        downstream.emit(
            (value as List<BloodPressureRecordEntity>?)?.map {
                BloodPressureRecord(it.date, it.avgSbp, it.avgDbp)
            }
        )
    }
}
