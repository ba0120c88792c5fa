/*
 * Casts publicStorage to SettingsStore, which throws if it is another type, then runs
 * getAttributesForUpdate inside a DataStore edit transaction.
 */
package com.pritezo.melritec.pro.ui.dialog

import androidx.datastore.preferences.core.edit
import app.sync2.SettingsStore

suspend fun VersionUpdateDialogFragment2.syncPublicStorage() {
    val storage = publicStorage as SettingsStore
    storage.dataStore(storage.context).edit { getAttributesForUpdate() }
}
