/*
 * Exposes a flow of JSON strings as non-null SportTotalCache values, since each collect call wraps
 * the collector in a new SportTotalCacheMapCollector.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SportTotalCacheMapFlow(
    private val source: Flow<String?>,
    private val dao: StringTypedDao
) : Flow<SportTotalCache> {

    override suspend fun collect(collector: FlowCollector<SportTotalCache>) {
        source.collect(SportTotalCacheMapCollector(collector, dao))
    }
}
