/*
 * Turns a nullable id into oxygen record lists for the fixed start–end window. A null id emits one
 * null; any other id streams the DAO's entity lists, mapped to model records.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.OxygenRecord
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class FlowOxygenRecordsFlatMapLatest(
    private val repository: DataRepositoryImpl,
    private val start: Date,
    private val end: Date
) {
    suspend operator fun invoke(collector: FlowCollector<List<OxygenRecord>?>, value: Long?) =
        (if (value == null) flowOf(null) else
            FlowOxygenRecordsMap(repository.appDatabase.oxygenDao().flowRecords(value, start, end))).let {
            // emitAll collects the chosen flow to its end, so invoke returns only when that flow
            // completes or the caller is cancelled.
            collector.emitAll(it)
        }
}
