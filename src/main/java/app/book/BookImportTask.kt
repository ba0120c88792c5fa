/*
 * Copies a chosen file from a content Uri into the app's external cache directory, then uploads
 * that copy through a callback flow whose events go to a BookViewModelCallback. Outcomes go to the
 * view model's command channel as a SuccessResult, and the audio manager is refreshed after each
 * upload attempt.
 */
package app.book

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.pritezo.melritec.pro.ui.device.book.BookViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import jalleren.SongFileUploadCoroutine
import jalleren.JalleRenParams
import timber.log.Timber

class BookImportTask(
    private val viewModel: BookViewModel,
    private val context: Context,
    private val fileUri: Uri?,
    private val fileName: String?
) {

    suspend fun invoke(): Unit {
        val sink = viewModel.commandChannel
        val manager = viewModel.audioManager
        // Returns without copying or reporting anything when there are no parameters or no info.
        val push = viewModel.awaitState().asyncParams() as JalleRenParams? ?: return
        val config = push.info ?: return
        val externalDirs = ContextCompat.getExternalCacheDirs(context)
        val dir = externalDirs.firstOrNull()?.takeIf { it.exists() || it.mkdirs() }
        val baseName = fileName?.substringAfterLast('/')
        // Keeps only the last path segment: "songs/a.mp3" gives "a.mp3", while null, "songs/", "."
        // or ".." fall back to "unknown".
        val name = if (baseName.isNullOrEmpty() || baseName == "." || baseName == "..") "unknown" else baseName
        val target = dir?.let { File(it, name) }
        val copied = if (target == null) {
            null
        } else {
            withContext(Dispatchers.IO, UriFileCopier(context, fileUri, target))
        }
        // A missing or uncreatable cache directory, or a null copy result, ends the method before
        // any progress event is posted.
        val path = copied?.path ?: return
        viewModel.progressEvents.post(PushProgressResult(0))
        // Set to 1 only when the whole flow is collected without throwing, and the success steps
        // after the finally block depend on it.
        var progress = 0
        try {
            val fileUploadCoroutine = SongFileUploadCoroutine(path, manager, config)
            val flow = callbackFlow(fileUploadCoroutine)
            val callback = BookViewModelCallback(viewModel, 2)
            flow.collect(callback)
            progress = 1
        } catch (e: Exception) {
            sink.send(SuccessResult(false, e.message ?: ""))
            Timber.w(e)
            if (viewModel.connectResultState.value != 3) return
        } finally {
            try {
                manager.refresh()
            } catch (e: Exception) {
                Timber.w(e)
            }
            delay(timeMillis = 1000L)
        }
        if (progress <= 0) return
        BookViewModel.launchConnectionCheck(viewModel)
        sink.send(SuccessResult(true, ""))
    }
}
