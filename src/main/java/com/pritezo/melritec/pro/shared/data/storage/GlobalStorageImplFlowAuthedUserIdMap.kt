/*
 * Wraps a preferences flow as a flow of the authed user id, running every collection of the
 * upstream through the id-mapping collector.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalStorageImplFlowAuthedUserIdMap(
    private val flow: Flow<Preferences>,
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(GlobalStorageImplFlowAuthedUserIdMapCollector(collector))
    }
}
