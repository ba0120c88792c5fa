/*
 * Wraps a flow of JSON strings so collectors receive SportGoalCache values, creating a fresh
 * SportGoalCacheMapCollector for each collect call on the source.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SportGoalCacheMapFlow(
    private val source: Flow<String?>,
    private val dao: StringTypedDao
) : Flow<SportGoalCache?> {

    override suspend fun collect(collector: FlowCollector<SportGoalCache?>) {
        source.collect(SportGoalCacheMapCollector(collector, dao))
    }
}
