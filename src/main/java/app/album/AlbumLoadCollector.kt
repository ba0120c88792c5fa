/*
 * Feeds each connectionState value of the fragment's view model to an AlbumStateCollector built
 * with code 1, suspending while collection runs.
 */
package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumFragment

class AlbumLoadCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        val model = fragment.getViewModel()
        val collector = AlbumStateCollector(fragment, 1)
        model.connectionState.collect(collector)
    }
}
