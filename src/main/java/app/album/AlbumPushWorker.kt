/*
 * Pushes queued album items to the watch one at a time: each image is converted through the album
 * cache, uploaded while a collector reports progress, then songs are converted and the loop waits
 * a second. The list is announced first and the success count last.
 */
package app.album

import app.album2.AlbumConfig
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel
import kotlinx.coroutines.delay
import timber.log.Timber

class AlbumPushWorker(
    private val model: AlbumViewModel,
    private val pushList: ArrayList<AlbumItem>,
) {
    suspend fun run() {
        // Returns without sending any event when the params or their meta are absent.
        val params = model.awaitState().asyncParams() ?: return
        val meta = params.meta ?: return
        val info = params.info
        model.events.send(AlbumListResult(pushList))

        var count = 0
        val size = pushList.size
        val logger = Timber.Forest
        for (i in 0 until size) {
            // Marks item i of size as in progress; for example, the third of five gives
            // AlbumPushState2(5, 2, 0, false).
            model.connectStateFlow.value = AlbumPushState2(size, i, 0, false)
            val item = pushList[i]
            val converted = AlbumConfig.cache
                .convertAndWriteImage(item.path, meta, model.appContext)
            val path = converted.path
            logger.tag("AlbumPush")
            logger.d(path)
            try {
                model.audioManager.uploadFile(path, info, model.appContext)
                    .collect(AlbumPushCollector(model, size, i))
                // Counted only when the upload flow finishes without throwing.
                count++
            } catch (e: Exception) {
                model.connectStateFlow.value = AlbumPushState2(size, i, 0, true)
                logger.e(e)
                // After a failed push, go on with the next item only while the start state is 3
                if (model.pushState.value != 3) break
            } finally {
                // Runs after success, failure or break alike; its own errors are only logged, so
                // they never end the loop.
                try {
                    model.audioManager.convertSongs()
                } catch (e: Exception) {
                    logger.e(e)
                }
                delay(1000L)
            }
        }
        if (count > 0) {
            AlbumViewModel.observeState(model)
        }
        pushList.size
        model.events.send(AlbumCodeResult(count))
    }
}
