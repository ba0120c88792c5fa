/*
 * Maps each emitted ECG entity list to SimpleEcgRecord objects, keeping only the id and time.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.shared.data.db.EcgDao
import kotlinx.coroutines.flow.FlowCollector

class DataRepositoryImplFlowEcgRecordsMapCollector<T>(private val downstream: FlowCollector<List<SimpleEcgRecord>?>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, and a null list is emitted downstream as null.
        downstream.emit((value as List<EcgDao.SimpleEcgRecordEntity>?)?.map { SimpleEcgRecord(it.ecgId, it.time) })
    }
}
