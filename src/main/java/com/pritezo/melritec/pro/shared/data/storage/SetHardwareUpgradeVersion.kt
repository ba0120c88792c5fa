/*
 * Records the latest hardware upgrade version and clears the ignore flag when that version differs
 * from the one previously stored.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl.PublicPreferencesKeys

fun MutablePreferences.setHardwareUpgradeVersion(version: String?) {
    val ignoreVersion = this[PublicPreferencesKeys.HARDWARE_UPGRADE_VERSION]
    this[PublicPreferencesKeys.HARDWARE_UPGRADE_VERSION] = version ?: ""
    // A first call, with nothing yet stored, counts as a change.
    if (version != ignoreVersion) {
        // A new version resets the ignore state
        this[PublicPreferencesKeys.HARDWARE_UPGRADE_IGNORE] = false
    }
}
