/*
 * Maps each preferences snapshot to its app upgrade version entry and forwards it downstream; a
 * missing key is emitted as null.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GlobalStorageImplFlowAppUpgradeVersionMapCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[GlobalStorageImpl.PublicPreferencesKeys.APP_UPGRADE_VERSION])
    }
}
