/*
 * Turns a flow of ECG entity lists into SimpleEcgRecord lists, passing null through as null.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.shared.data.db.EcgDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataRepositoryImplFlowEcgRecordsMap(private val upstream: Flow<List<EcgDao.SimpleEcgRecordEntity>?>) :
    Flow<List<SimpleEcgRecord>?> {

    override suspend fun collect(flowCollector: FlowCollector<List<SimpleEcgRecord>?>) {
        // Each upstream value goes through the wrapping collector, which converts it and emits it
        // downstream.
        upstream.collect(DataRepositoryImplFlowEcgRecordsMapCollector(flowCollector))
    }
}
