package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import java.util.Date

// Switches to the sleep record of the latest id, or emits null when there is no id
class SleepRecordFlatMapLatest(
    private val repository: DataRepositoryImpl,
    private val date: Date
) : suspend (FlowCollector<SleepRecordEntity?>, Long?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SleepRecordEntity?>, value: Long?) {
        val entities = if (value == null) {
            // Unlike the list variants, this emits the raw entity; mapping to a model is left to
            // the caller.
            flowOf(null)
        } else {
            // Each id gets its own query for the one fixed date.
            repository.appDatabase.sleepDao().flowRecord(value, date)
        }
        collector.emitAll(entities)
    }
}
