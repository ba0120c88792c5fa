package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import java.util.Date

// Switches to the sleep records of the latest id, or emits null when there is no id
class SleepRecordsFlatMapLatest(
    private val repository: DataRepositoryImpl,
    private val start: Date,
    private val end: Date
) : suspend (FlowCollector<List<SleepRecord>?>, Long?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<SleepRecord>?>, value: Long?) {
        val records = if (value == null) {
            flowOf(null)
        } else {
            // Each id gets a new mapped query over the fixed start and end range.
            SleepRecordsMapFlow(repository.appDatabase.sleepDao().flowRecords(value, start, end))
        }
        collector.emitAll(records)
    }
}
