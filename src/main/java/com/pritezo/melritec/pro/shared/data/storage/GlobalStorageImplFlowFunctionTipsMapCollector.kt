/*
 * Emits the function tips integer from each preferences snapshot, substituting 0 when the key is
 * absent, so downstream never receives null.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GlobalStorageImplFlowFunctionTipsMapCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[GlobalStorageImpl.PublicPreferencesKeys.FUNCTION_TIPS] ?: 0)
    }
}
