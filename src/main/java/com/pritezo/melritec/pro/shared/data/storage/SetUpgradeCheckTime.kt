/*
 * Writes the given time into the upgrade check time preference, overwriting any earlier value
 * without checks.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl.PublicPreferencesKeys

fun MutablePreferences.setUpgradeCheckTime(time: Long) {
    this[PublicPreferencesKeys.UPGRADE_CHECK_TIME] = time
}
