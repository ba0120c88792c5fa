/*
 * Wraps a preferences flow as a flow of the function tips integer, handing every collection of the
 * upstream to the mapping collector.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalStorageImplFlowFunctionTipsMap(
    private val flow: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(GlobalStorageImplFlowFunctionTipsMapCollector(collector))
    }
}
