/*
 * Turns a flow of blood pressure entity lists into BloodPressureRecord lists, passing null through
 * as null.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataRepositoryImplFlowBloodPressureRecordsMap(private val upstream: Flow<List<BloodPressureRecordEntity>?>) :
    Flow<List<BloodPressureRecord>?> {

    override suspend fun collect(flowCollector: FlowCollector<List<BloodPressureRecord>?>) {
        // Each upstream emission is converted by the wrapping collector and passed straight on.
        upstream.collect(DataRepositoryImplFlowBloodPressureRecordsMapCollector(flowCollector))
    }
}
