package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the ECG records since [start] for the given id, or emits null when there is no id.
 */
class DataRepositoryImplFlowEcgRecordsFlatMapLatest(
    private val repository: DataRepositoryImpl,
    private val start: Date
) {

    /**
     * start is fixed at construction; only the id changes between switches.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<List<SimpleEcgRecord>?>, id: Long?) {
        flowCollector.emitAll(
            if (id == null) {
                // Null signals "no id", distinct from an empty list of records.
                flowOf(null)
            } else {
                DataRepositoryImplFlowEcgRecordsMap(
                    repository.appDatabase.ecgDao().flowRecords(id, start)
                )
            }
        )
    }
}
