/*
 * Preferences edit that writes the given enabled value to the assist setting, overwriting whatever
 * was stored before.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAssistEnabledEdit(private val enabled: Boolean) :
    suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(p: MutablePreferences) {
        p[GlobalStorageImpl.PublicPreferencesKeys.ASSIST_ENABLED] = enabled
    }
}
