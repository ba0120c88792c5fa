package com.pritezo.melritec.pro.shared.data.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the heart rate realtime flow for the given id, or emits null when there is no id.
 */
class DataRepositoryImplFlowHeartRateRealtimeFlatMapLatest(private val repository: DataRepositoryImpl) {

    /**
     * Every new id restarts the heart rate query when driven by flatMapLatest.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, id: Long?) {
        flowCollector.emitAll(
            if (id == null) {
                // One null then completion, so collectors reset instead of holding the previous
                // id's data.
                flowOf(null)
            } else {
                repository.appDatabase.stringTypedDao().flowHeartRateRealtime(id)
            }
        )
    }
}
