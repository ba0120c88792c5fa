package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumFragment

class AlbumTransferCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        val model = fragment.getViewModel()
        // Code 0 marks updates that come from the start state.
        val collector = AlbumStateCollector(fragment, 0)
        // Suspends for as long as the flow keeps emitting.
        model.pushState.collect(collector)
    }
}
