/*
 * Maps a flow of entity lists to a flow of combined realtime snapshots.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.AllRealtime
import com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllRealtimeMapFlow(
    private val upstream: Flow<List<StringTypedEntity>?>,
    private val dao: StringTypedDao
) : Flow<AllRealtime?> {
    override suspend fun collect(collector: FlowCollector<AllRealtime?>) {
        // Each collection wraps the downstream collector in a new AllRealtimeMapCollector, so
        // separate collections share no state.
        upstream.collect(AllRealtimeMapCollector(collector, dao))
    }
}
