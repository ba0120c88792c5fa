package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel

internal class AlbumCheckCoroutine(private val viewModel: AlbumViewModel) {

    suspend fun invoke() {
        // Loading starts only when no state has been stored yet; an existing state is left
        // untouched.
        val saveState = viewModel.checkAlbum()
        // Nothing loaded yet, so start loading the album info
        if (saveState.state.get() == null) {
            viewModel.loadAlbumInfo()
        }
    }
}
