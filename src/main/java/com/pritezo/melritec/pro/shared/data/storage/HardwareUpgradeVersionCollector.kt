/*
 * Turns each preferences snapshot into its stored hardware upgrade version, emitting null
 * downstream when that key has never been written.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class HardwareUpgradeVersionCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[GlobalStorageImpl.PublicPreferencesKeys.HARDWARE_UPGRADE_VERSION])
    }
}
