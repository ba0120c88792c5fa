/*
 * Selects the realtime pressure stream for a nullable id. Null emits a single null; otherwise
 * every DAO value is passed on untyped until that flow ends.
 */
package com.pritezo.melritec.pro.shared.data.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class FlowPressureRealtimeFlatMapLatest(
    private val repository: DataRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Long?) =
        (if (value == null) flowOf(null) else
            repository.appDatabase.stringTypedDao().flowPressureRealtime(value)).let {
            collector.emitAll(it)
        }
}
