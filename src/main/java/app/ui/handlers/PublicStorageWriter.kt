package app.ui.handlers

import app.download.ContextHelper
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.ui.DeviceFragment

/**
 * Runs on [DeviceFragment]. Applies a [StoreWriteBlock] to the data store of
 * the fragment's public storage through [ContextHelper].
 */
internal class PublicStorageWriter(
    private val fragment: DeviceFragment,
) {

    suspend fun execute() {
        // The cast throws ClassCastException if publicStorage is another type.
        val storage = fragment.publicStorage as SettingsStore
        // The data store is opened with the storage's own context, not the fragment's.
        val dataStore = storage.getDataStore(storage.context)
        ContextHelper.withContext(dataStore, StoreWriteBlock(2, null))
    }
}
