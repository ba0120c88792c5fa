/*
 * Builds the custom dial image in sequence. It downloads the background file, loads the preview
 * and decoration bitmaps through Glide, and recolours the decoration's visible pixels when a color
 * is set. It then derives two values through c_2 and gives everything to a DialImageBuilder that
 * writes beside the downloaded file. Each step suspends until it finishes, and the built image is
 * returned as Any.
 */
package app.dial.custom

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.connectivity.BitmapTarget
import app.data.fetch.MultiSourceFlow
import app.dial.image.DialImageBuilder
import app.download2.DownloadProgress
import app.download2.Downloader
import app.download2.OkHttpDownloader
import app.download2.UrlConnectionDownloader
import timber.log.Timber
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import Sf.l0_2

internal suspend fun dialCustomPreviewLambda(viewModel: DialCustomDfuViewModel): Any {
    var downloader: Downloader
    val cacheFile = viewModel.cacheFile
    // Reading OkHttpClient.Companion forces the OkHttp class to load, so an absent library throws
    // here before any OkHttpDownloader is made.
    try {
        // Falls back to the URLConnection downloader when OkHttp can't be used.
        OkHttpClient.Companion
        downloader = OkHttpDownloader(cacheFile)
    } catch (ignored: Throwable) {
        downloader = UrlConnectionDownloader(cacheFile)
        Timber.Forest.i("Init URLConnectionDownloader")
    }
    val downloadFlow =
        R4.b_2.b(
            Downloader
                .downloadObservable(
                    downloader,
                    viewModel.chatViewModel.params.aigcAbility,
                ),
        )
    val downloadProgress = MultiSourceFlow(downloadFlow, viewModel, 5)
    val result = l0_2.o(downloadProgress)
    // The result of l0_2.o must be a DownloadProgress with a non-null file, or the cast or the !!
    // throws.
    val progress = result as DownloadProgress
    val backgroundFile = progress.file!! as File
    val application = viewModel.application
    // Each load stays suspended until the continuation given to BitmapTarget is resumed, so the
    // two bitmaps arrive one after the other.
    val previewLoader = loadBitmap(application, viewModel.chatViewModel.previewUri)
    val decorationLoader = loadBitmap(application, viewModel.chatViewModel.params.styles)
    // The color is an Int used as a whole ARGB pixel value. When it is null, the decoration is
    // used unchanged and the builder gets fewer arguments.
    val decorationMatrix = viewModel.chatViewModel.color
    var decorationBitmap = decorationLoader
    if (decorationMatrix != null) {
        // A mutable ARGB_8888 copy is needed because setPixels fails on immutable bitmaps, and the
        // loaded bitmap stays untouched.
        val decorationCopy = decorationLoader.copy(Bitmap.Config.ARGB_8888, true)
        val copyWidth = decorationCopy.width
        val copyHeight = decorationCopy.height
        // For a 454 x 454 decoration this gives 206116 ints, read row by row with the stride equal
        // to the width.
        val pixelCount = copyWidth * copyHeight
        val pixels = IntArray(pixelCount)
        decorationCopy.getPixels(pixels, 0, copyWidth, 0, 0, copyWidth, copyHeight)
        for (i in 0..<pixelCount) {
            // Any pixel with nonzero alpha is replaced whole, alpha included, so 0x80FF0000
            // becomes the color value while 0x00FFFFFF stays transparent.
            if ((pixels[i] shr 24 and 0xFF) != 0) {
                pixels[i] = decorationMatrix
            }
        }
        decorationCopy.setPixels(pixels, 0, copyWidth, 0, 0, copyWidth, copyHeight)
        decorationBitmap = decorationCopy
    }

    val dialPushParams = viewModel.pushParams
    val linkPushCircleShape = dialPushParams.shape
    // backgroundMatrix is forced non-null below, so a null from c_2.f throws NullPointerException
    // when the builder is created.
    val backgroundMatrix = c_2.f(previewLoader, linkPushCircleShape)
    val borderMatrix =c_2
        .g(
            previewLoader,
            decorationBitmap,
            linkPushCircleShape,
            viewModel.chatViewModel.alignment,
            viewModel.chatViewModel.params.deviceAddress,
            linkPushCircleShape.width,
            linkPushCircleShape.height,
        )
    val isSupportGUI = dialPushParams.isSupportGUI
    var dialImageBuilder: DialImageBuilder
    // Only the colored case passes the default background URI and the color value as extra builder
    // arguments.
    if (decorationMatrix != null) {
        dialImageBuilder =
            DialImageBuilder(
                backgroundFile,
                backgroundMatrix!!,
                borderMatrix,
                viewModel.chatViewModel.alignment,
                isSupportGUI,
                viewModel.chatViewModel.params.defaultBackgroundUri,
                decorationMatrix,
            )
    } else {
        dialImageBuilder =
            DialImageBuilder(
                backgroundFile,
                backgroundMatrix!!,
                borderMatrix,
                viewModel.chatViewModel.alignment,
                isSupportGUI,
            )
    }
    // The output must be set before build and sits next to the download with a temp_ prefix, so
    // cache/bg.png becomes cache/temp_bg.png.
    dialImageBuilder.output =
        File(backgroundFile.parent, "temp_" + backgroundFile.name)
    val dialImage = dialImageBuilder.build()
    return dialImage
}

/**
 * Turns a Glide bitmap request into a suspend call that completes only when BitmapTarget resumes
 * the continuation. It uses the application-scoped request manager, so no fragment lifecycle ends
 * it. Cancellation clears the request for that target.
 */
private suspend fun loadBitmap(
    application: Application,
    uri: Uri?,
): Bitmap =
    suspendCancellableCoroutine { continuation ->
        val requestManager = Glide.with(application)
        val bitmapTarget = BitmapTarget(0, continuation)
        requestManager
            .asBitmap()
            .load(uri)
            .into(bitmapTarget)
        continuation.invokeOnCancellation {
            requestManager.clear(bitmapTarget)
        }
    }
