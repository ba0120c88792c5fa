/*
 * Passes every UI state value to an AlbumViewModelCollector created with the argument 0.
 */
package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel

class AlbumStateCollector2(private val model: AlbumViewModel) {
    suspend fun run() {
        model.uiState.collect(AlbumViewModelCollector(model, 0))
    }
}
