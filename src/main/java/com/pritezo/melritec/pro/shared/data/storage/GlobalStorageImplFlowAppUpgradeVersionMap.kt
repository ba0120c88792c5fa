/*
 * Wraps a preferences flow as a flow of the stored app upgrade version string, handing each
 * collection to the matching collector class.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalStorageImplFlowAppUpgradeVersionMap(
    private val flow: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(GlobalStorageImplFlowAppUpgradeVersionMapCollector(collector))
    }
}
