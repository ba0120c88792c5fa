/*
 * Sets the app upgrade ignore flag; SetAppUpgradeVersionEdit clears it again once a different
 * version is stored.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAppUpgradeIgnoreEdit : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(p: MutablePreferences) {
        p[GlobalStorageImpl.PublicPreferencesKeys.APP_UPGRADE_IGNORE] = true
    }
}
