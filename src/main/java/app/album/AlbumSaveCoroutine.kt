/*
 * Hands the album path, which may be null, straight to the view model's connect call.
 */
package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel

internal class AlbumSaveCoroutine(
    private val viewModel: AlbumViewModel,
    private val albumPath: String?,
) {

    suspend fun invoke() {
        viewModel.connect(albumPath)
    }
}
