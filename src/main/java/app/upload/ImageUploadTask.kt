/*
 * Uploads each given image Uri in turn and joins the returned URLs into one comma-separated
 * string. Each Uri is first copied into the first external cache directory. The copy is uploaded
 * when one was produced, otherwise the original Uri is uploaded, and the copy is deleted
 * afterwards. A failure on one image is logged and skipped, so the remaining images still upload.
 * The context, device manager and API service all come from params.
 */
package app.upload

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import app.api.UploadService
import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.config.UploadFileInfo
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull
import timber.log.Timber
import java.io.File

class ImageUploadTask(
    private val uris: List<Uri>,
    private val params: FeedbackRepository
) {
    /**
     * Returns null both for an empty list and when no upload produced a URL.
     */
    suspend operator fun invoke(): String? {
        if (uris.isEmpty()) return null
        val results = ArrayList<String>(uris.size)
        for (uri in uris) {
            val copiedFile: File? = try {
                val context: Context = params.context
                val dir =
                    ContextCompat.getExternalCacheDirs(context).takeIf { it.isNotEmpty() }?.get(0)
                val copyTarget = dir?.takeIf { it.exists() || it.mkdirs() }
                // A missing cache dir is passed on as null
                UriFileCopier.copy(context, uri, copyTarget)
            } catch (e: Exception) {
                Timber.tag("Feedback").e(e)
                null
            }
            val target = copiedFile?.let { Uri.fromFile(it) } ?: uri
            try {
                val deviceManager = params.deviceManager
                // Only a DeviceManagerImpl supplies a MAC; any other manager sends the constant
                // instead.
                val mac =
                    if (deviceManager is DeviceManagerImpl) deviceManager.getMac() else "000000000000"
                val response: ObjectNonNull<UploadFileInfo> = UploadService.upload(
                    params.apiService,
                    params.context,
                    mac,
                    1,
                    target
                )
                // A response whose url is null adds nothing, so results can be shorter than uris.
                response.data.url?.let { results += it }
            } catch (e: Exception) {
                Timber.tag("Feedback").e(e)
            } finally {
                try {
                    // This runs in finally, so the cached copy is removed whether or not the
                    // upload succeeded; a failed delete is only logged.
                    copiedFile?.delete()
                } catch (e: Exception) {
                    Timber.tag("Feedback").e(e)
                }
            }
        }
        return results.takeIf { it.isNotEmpty() }?.let { list ->
            Timber.tag("").d("results == $list")
            // For example, ["a", "b"] becomes "a,b", and a single URL gets no comma.
            StringBuilder().apply {
                for (i in list.indices) {
                    append(list[i])
                    if (i != list.size - 1) {
                        append(",")
                    }
                }
            }.toString()
        }
    }
}
