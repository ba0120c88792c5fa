package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel
import app.storage.StoredRecord

class AlbumItemDeleter(
    private val model: AlbumViewModel,
    private val deleteTarget: StoredRecord,
) {
    /**
     * Suspends until prepareSongs finishes for the single record given.
     */
    suspend fun run() {
        model.audioManager.prepareSongs(deleteTarget)
    }
}
