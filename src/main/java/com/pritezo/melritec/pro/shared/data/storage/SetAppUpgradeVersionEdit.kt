/*
 * Stores the offered app upgrade version and clears the ignore flag whenever that version changes.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAppUpgradeVersionEdit(private val version: String?) :
    suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(p: MutablePreferences) {
        val old = p[GlobalStorageImpl.PublicPreferencesKeys.APP_UPGRADE_VERSION]
        p[GlobalStorageImpl.PublicPreferencesKeys.APP_UPGRADE_VERSION] = version ?: ""
        // Compared with the raw old value, a null version against a stored empty string still
        // counts as changed.
        if (version != old) {
            //Reset the ignore flag when the version differs from the stored one
            p[GlobalStorageImpl.PublicPreferencesKeys.APP_UPGRADE_IGNORE] = false
        }
    }
}
