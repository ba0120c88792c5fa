/*
 * Marks the hardware upgrade as ignored; storing a different version through
 * setHardwareUpgradeVersion resets this flag to false.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl.PublicPreferencesKeys

fun MutablePreferences.setHardwareUpgradeIgnore() {
    this[PublicPreferencesKeys.HARDWARE_UPGRADE_IGNORE] = true
}
