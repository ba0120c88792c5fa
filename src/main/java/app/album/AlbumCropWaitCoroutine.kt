/*
 * Deletes the activity's cropped images on the IO dispatcher, and invoke does not return until the
 * deletion has finished.
 */
package app.album

import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlbumCropWaitCoroutine(private val activity: AlbumCropActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteCroppedImagesCoroutine(activity).invoke()
        }
    }
}
