/*
 * Runs LoadCropResultCoroutine with the list on the IO dispatcher. If the list is then non-empty,
 * its first entry goes into the banner at the page recorded as pendingIndex.
 */
package app.album

import android.net.Uri
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlbumUpdateCoroutine(
    private val uri: Uri,
    private val activity: AlbumCropActivity,
    private val images: ArrayList<String>,
) {

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            LoadCropResultCoroutine(uri, activity, images).invoke()
        }
        if (images.isNotEmpty()) {
            val oldList = activity.cropResults
            // oldList is the activity's own list, so this edits cropResults in place; with
            // pendingIndex 2 the third crop is replaced.
            oldList[activity.pendingIndex] = images[0]
            activity.binding.banner.setDatas(oldList)
            activity.binding.banner.setCurrentItem(activity.pendingIndex)
        }
    }
}
