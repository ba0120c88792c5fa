package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel
import app.storage.StoredRecord

class AlbumItemDeleter(
    private val model: AlbumViewModel,
    private val deleteTarget: StoredRecord,
) {
    /**
     * Suspends until the watch has deleted the single record given.
     */
    suspend fun run() {
        model.audioManager.deleteSong(deleteTarget)
    }
}
