package com.pritezo.melritec.pro.shared.data.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the realtime flow for the given id, or emits null when there is no id.
 */
class DataRepositoryImplFlowAllRealtimeFlatMapLatest(private val repository: DataRepositoryImpl) {

    /**
     * emitAll suspends until the chosen flow completes; under flatMapLatest a new id cancels it,
     * so an open database flow is dropped on switch.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, id: Long?) {
        flowCollector.emitAll(
            if (id == null) {
                // A single null lets collectors clear stale data when the id goes away instead of
                // keeping the last value.
                flowOf(null)
            } else {
                repository.appDatabase.stringTypedDao().flowAllRealtime(id)
            }
        )
    }
}
