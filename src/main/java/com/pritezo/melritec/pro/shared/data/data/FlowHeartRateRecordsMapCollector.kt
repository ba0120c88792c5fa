/*
 * Forwards each upstream entity list downstream as model records, keeping only date and average
 * heart rate. A null list stays null, an empty list stays empty, and order is preserved.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FlowHeartRateRecordsMapCollector(private val downstream: FlowCollector<List<HeartRateRecord>?>) :
    FlowCollector<List<HeartRateRecordEntity>?> {
    override suspend fun emit(value: List<HeartRateRecordEntity>?) {
        downstream.emit(value?.map { entity ->
            HeartRateRecord(entity.date, entity.avgHeartRate)
        })
    }

}
