package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the blood pressure records between [start] and [end] for the given id,
 * or emits null when there is no id.
 */
class DataRepositoryImplFlowBloodPressureRecordsFlatMapLatest(
    private val repository: DataRepositoryImpl,
    private val start: Date,
    private val end: Date
) {

    /**
     * start and end are fixed at construction, so every id switch queries the same date range.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<List<BloodPressureRecord>?>, id: Long?) {
        flowCollector.emitAll(
            if (id == null) {
                // Null, not an empty list, marks "no id"; callers can tell it apart from a range
                // with no records.
                flowOf(null)
            } else {
                // Entities are mapped to the model type per emission; the dao query itself stays
                // unchanged.
                DataRepositoryImplFlowBloodPressureRecordsMap(
                    repository.appDatabase.bloodPressureDao().flowRecords(id, start, end)
                )
            }
        )
    }
}
