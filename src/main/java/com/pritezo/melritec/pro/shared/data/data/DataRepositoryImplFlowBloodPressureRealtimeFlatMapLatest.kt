package com.pritezo.melritec.pro.shared.data.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the blood pressure realtime flow for the given id, or emits null when there is no id.
 */
class DataRepositoryImplFlowBloodPressureRealtimeFlatMapLatest(private val repository: DataRepositoryImpl) {

    /**
     * Same shape as the other realtime switches; only the dao query differs, so keep null handling
     * identical across them.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, id: Long?) {
        flowCollector.emitAll(
            if (id == null) {
                // Emits exactly one null and completes, so downstream sees an explicit "no data"
                // rather than silence.
                flowOf(null)
            } else {
                repository.appDatabase.stringTypedDao().flowBloodPressureRealtime(id)
            }
        )
    }
}
