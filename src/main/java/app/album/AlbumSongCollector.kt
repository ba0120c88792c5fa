/*
 * Feeds each startState value of the fragment's view model to an AlbumStateCollector built with
 * code 3, suspending while collection runs.
 */
package app.album

import kotlinx.coroutines.flow.StateFlow
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment

class AlbumSongCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        val model = fragment.getViewModel()
        val collector = AlbumStateCollector(fragment, 3)
        model.startState.collect(collector)
    }
}
