package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel
import app.device2.DeviceManagerImpl
import app.coroutine.awaitRequest
import app.config.model.AlbumAssetRef
import timber.log.Timber

internal class AlbumLoadCoroutine(private val viewModel: AlbumViewModel) {

    suspend fun invoke(): AlbumSourceGroup {
        val pushParams = viewModel.audioManager.jalleRenParams()
        // A failed config request is logged and yields a null info field, so the group is still
        // returned with the push parameters.
        val config = try {
            (viewModel.deviceManager as DeviceManagerImpl).connection.state
                .requestConfig().awaitRequest<AlbumAssetRef>()
        } catch (t: Exception) {
            Timber.Forest.tag("AlbumPush")
            Timber.Forest.d(t)
            null
        }
        // The free space, disk info and songs all come from one jalleRenParams call, so they
        // describe the same snapshot.
        return AlbumSourceGroup(pushParams.freeSpace, pushParams.info, config, pushParams.songs)
    }
}
