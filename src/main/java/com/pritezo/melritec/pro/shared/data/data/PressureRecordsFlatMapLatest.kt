package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.PressureRecord
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import java.util.Date

// Switches to the pressure records of the latest id, or emits null when there is no id
class PressureRecordsFlatMapLatest(
    private val repository: DataRepositoryImpl,
    private val start: Date,
    private val end: Date
) : suspend (FlowCollector<List<PressureRecord>?>, Long?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<PressureRecord>?>, value: Long?) {
        val records = if (value == null) {
            // A null id yields one null and completes, so collectors see "no records" rather than
            // waiting forever.
            flowOf(null)
        } else {
            // The query is built per id, so the start and end range stays fixed while only the id
            // switches.
            PressureRecordsMapFlow(repository.appDatabase.pressureDao().flowRecords(value, start, end))
        }
        collector.emitAll(records)
    }
}
