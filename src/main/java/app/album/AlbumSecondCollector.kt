/*
 * Passes every start state value to an AlbumViewModelCollector created with the argument 1.
 */
package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel

class AlbumSecondCollector(private val model: AlbumViewModel) {
    suspend fun run() {
        model.startState.collect(AlbumViewModelCollector(model, 1))
    }
}
