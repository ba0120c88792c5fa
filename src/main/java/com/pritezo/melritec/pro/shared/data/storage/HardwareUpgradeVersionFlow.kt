/*
 * Exposes the hardware upgrade version as a flow: each collect call subscribes anew to the
 * preferences source and maps every snapshot.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HardwareUpgradeVersionFlow(private val source: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(HardwareUpgradeVersionCollector(collector))
    }
}
