/*
 * Backs the AIGC result screen, starting from the images in the navigation arguments' task result,
 * or from none when that is null. regenerate resubmits the original edit parameters. saveImages
 * downloads the chosen images into the dial cache while it asks whether the evaluate popup should
 * follow, and saveEvaluate sends a rating. saveImages reads the images from the current state, so
 * after a successful regenerate it saves the new set.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.dispatch.AigcResultSource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.dial.DialImageFiles
import com.pritezo.melritec.sdk.util.download.FileDownloader
import com.pritezo.melritec.sdk.util.download.OkHttpDownloader
import com.pritezo.melritec.sdk.util.download.URLConnectionDownloader
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import timber.log.Timber
import okhttp3.OkHttpClient
import com.pritezo.melritec.pro.shared.data.device.AigcRepository
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcEvaluate
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Success

@HiltViewModel
class AigcResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    private val aigcRepository: AigcRepository,
) : AigcResultSource<AigcResultState>(AigcResultState(images = AigcResultFragmentArgs.fromSavedStateHandle(savedStateHandle).taskResult.images.orEmpty()), savedStateHandle) {

    /**
     * Device address, shape and edit parameters used by every call below.
     */
    val request = AigcResultFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Submits the same edit parameters again (R8 SubmitEditCoroutine); a successful task with
     * images replaces the shown images, otherwise they stay (R8 StateUpdater case 3).
     */
    fun regenerate() {
        execute({
            val params = AigcEditParams(
                aigcTypeId = request.editParams.aigcTypeId,
                text = request.editParams.text,
                image = request.editParams.image,
                algorithm = request.editParams.algorithm,
                imageCount = request.editParams.imageCount,
            )
            aigcRepository.submitAigcTask(request.deviceAddress, request.deviceShape, params)
        }) { task ->
            val newImages = task()?.images
            // Images change only on a Success with a non-empty list; asyncTask is updated in every
            // case, so progress and errors still reach the screen.
            if (task is Success && !newImages.isNullOrEmpty()) {
                copy(asyncTask = task, images = newImages)
            } else {
                copy(asyncTask = task)
            }
        }
    }

    /**
     * Downloads the images at [indexes] (0..3) into the dial cache while asking the server whether
     * to show the evaluate popup; asyncSave holds that answer once the downloads end
     * (R8 LoadResultCoroutine, LoadResultImages, ResultSaveCheck).
     */
    fun saveImages(indexes: Set<Int>) {
        execute({
            // Both blocks start before either is awaited, so the downloads and the popup check run
            // together.
            val loadImages = viewModelScope.async {
                val images = stateFlow.value.images
                // Only indexes 0 to 3 are read, and missing images are skipped: indexes {1, 5}
                // with three images downloads image 1 alone, with one download at a time.
                for (i in 0..3) {
                    if (i in indexes) {
                        images.getOrNull(i)?.let { downloadImage(it) }
                    }
                }
            }
            val shouldShowEvaluate = viewModelScope.async {
                try {
                    aigcRepository.isPopupEvaluate(request.deviceAddress)
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
            }
            // A download error is thrown here first; otherwise the popup Boolean becomes the value
            // stored in asyncSave.
            loadImages.await()
            shouldShowEvaluate.await()
        }) { copy(asyncSave = it) }
    }

    /**
     * The rating of the evaluate dialog (level 0 and null content when closed without one).
     */
    fun saveEvaluate(level: Int, content: String?) {
        aigcRepository.saveEvaluate(AigcEvaluate(request.deviceAddress, level, content))
    }

    private suspend fun downloadImage(url: String): File {
        val file = DialImageFiles.getDialCustomCacheDir(context, request.deviceShape)
        val downloader: FileDownloader = try {
            // Falls back to URLConnection when OkHttp can't be used
            OkHttpClient.Companion
            OkHttpDownloader(file, 30_000)
        } catch (e: Throwable) {
            URLConnectionDownloader(file, 30_000).also { Timber.i("Init URLConnectionDownloader") }
        }
        downloader.fileSuffix = "_aigc.jpeg"
        // Skips stream emissions that have no result and returns the first file.
        return downloader.download(url, null, false).asFlow()
            .filter { it.result != null }
            .first()
            .result!!
    }

}
