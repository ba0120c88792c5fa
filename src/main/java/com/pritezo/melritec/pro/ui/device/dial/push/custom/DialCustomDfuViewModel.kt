/*
 * prepareDial runs createDialFile on viewModelScope and reports only through state. It goes from
 * Loading at 0, through progress values from downloadBin, to 100 when the download ends, then to
 * Success with the built file or Fail with the error. The same error is also emitted on
 * flowCreateFail. createDialFile keeps a fixed order: download the bin, load background and style
 * bitmaps through Glide, draw two dial bitmaps on the main thread, then build the output on IO.
 * customItem and pushParams are read once, at construction, and every step uses them.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.sdk.util.download.FileDownloader
import com.pritezo.melritec.sdk.util.download.OkHttpDownloader
import com.pritezo.melritec.sdk.util.download.URLConnectionDownloader
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import com.pritezo.melritec.sdk.v2.utils.dial.DialImageBuilder
import com.pritezo.melritec.sdk.v2.utils.dial.DialView
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Makes the file of a custom dial for [DialCustomDfuDialogFragment]: downloads the style's dial
 * bin, then writes the chosen background and the dial's preview into a copy of it. The dialog's
 * arguments ("custom_item", "push_params") arrive through the [SavedStateHandle].
 */
@HiltViewModel
class DialCustomDfuViewModel @Inject constructor(
    val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The dial file being made ([dialFile]) and its download progress in percent; at 100 the file
     * is downloaded and being written.
     */
    data class State(
        val dialFile: Async<File> = Uninitialized,
        val progress: Int = 0,
    )

    /**
     * requireNotNull makes a missing argument fail when the view model is built, not halfway
     * through createDialFile.
     */
    val customItem: DialCustomGridItem = requireNotNull(savedStateHandle[DialCustomDfuDialogFragment.EXTRA_CUSTOM_ITEM])
    val pushParams: DialPushParams = requireNotNull(savedStateHandle[DialCustomDfuDialogFragment.EXTRA_PUSH_PARAMS])

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * No replay: a failure emitted while nothing collects is not kept, though state still holds it
     * as Fail.
     */
    private val _flowCreateFail = MutableSharedFlow<Throwable>()

    /** Each failure to make the dial file, once. */
    val flowCreateFail: SharedFlow<Throwable> = _flowCreateFail.asSharedFlow()

    /**
     * Makes the dial file; does nothing while it is being made or once it is made.
     */
    fun prepareDial() {
        val current = _state.value.dialFile
        /**
         * A second tap while Loading, or after Success, returns here instead of starting another
         * download.
         */
        if (current is Loading || current is Success) {
            return
        }
        /**
         * A fresh State also resets progress to 0 when retrying after Fail.
         */
        _state.value = State(Loading(), 0)
        viewModelScope.launch {
            try {
                val file = createDialFile()
                _state.value = _state.value.copy(dialFile = Success(file))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "showCreateDialFail")
                // copy keeps the progress already reached, for example 100 when the download
                // finished and the build failed.
                _state.value = _state.value.copy(dialFile = Fail(e))
                _flowCreateFail.emit(e)
            }
        }
    }

    private suspend fun createDialFile(): File {
        val binFile = downloadBin(customItem.style.binUrl)
        val shape = pushParams.shape
        val background = loadBitmap(customItem.backgroundUri)
        val style = loadBitmap(customItem.style.styleUri)
        // The dial's background (in the dial's shape) and its preview are drawn as the custom
        // screen shows them, at the size of the watch's screen.
        val (dialBackground, preview) = withContext(Dispatchers.Main) {
            // DialView is a View, so both bitmaps are drawn on the main thread. The first is the
            // background alone, and the second adds the style at the chosen position.
            drawDial(background, null, shape) to drawDial(background, style, shape)
        }
        return withContext(Dispatchers.IO) {
            val builder = DialImageBuilder(binFile, dialBackground, preview, customItem.position, pushParams.isSupportGUI)
            // Written beside the download, so the downloaded bin stays as it came.
            builder.output = File(binFile.parent, "temp_" + binFile.name)
            builder.build()
        }
    }

    /** The dial of [shape] with [background] and, when given, [style] at the chosen position. */
    private fun drawDial(background: Bitmap, style: Bitmap?, shape: FcShape): Bitmap {
        // The view is measured and laid out exactly at the shape's size before drawing, because an
        // unattached view has no size of its own. For example, a 466×466 shape gives a 466×466
        // ARGB bitmap.
        val width = shape.width
        val height = shape.height
        val view = DialView(application)
        view.shape = shape
        view.backgroundBitmap = background
        if (style != null) {
            view.setStyleBitmap(style, customItem.style.styleBaseOnWidth)
            view.stylePosition = customItem.position
        }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private suspend fun downloadBin(url: String): File {
        // Every download of this screen goes into one cache subdirectory.
        val dir = File(application.cacheDir, "dial_custom")
        val downloader: FileDownloader = try {
            // Falls back to URLConnection when OkHttp can't be used
            OkHttpClient.Companion
            OkHttpDownloader(dir, 30_000)
        } catch (e: Throwable) {
            // Throwable rather than Exception, because a missing class surfaces as an Error when
            // OkHttpClient.Companion is first touched.
            URLConnectionDownloader(dir, 30_000).also { Timber.i("Init URLConnectionDownloader") }
        }
        var file: File? = null
        // The collection ends with the download's flow. Only progress values of 0 or more reach
        // state, and the last non-null result seen becomes the file.
        downloader.download(url, null, false).asFlow().collect {
            if (it.progress >= 0) {
                _state.value = _state.value.copy(progress = it.progress)
            }
            if (it.result != null) {
                file = it.result
            }
        }
        // Set to 100 even if the download reported less, because the dialog uses 100 to switch its
        // text from downloading to waiting for the file.
        _state.value = _state.value.copy(progress = 100)
        // A download that ends without a result fails as an IOException, which prepareDial turns
        // into Fail.
        return file ?: throw IOException("download $url")
    }

    /**
     * Turns Glide's callback into a suspending call that resumes with the bitmap or with an
     * IOException naming the uri.
     */
    private suspend fun loadBitmap(uri: Uri): Bitmap = suspendCancellableCoroutine { continuation ->
        val requestManager = Glide.with(application)
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                continuation.resume(resource)
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                // Only an active continuation is resumed, so a failure that arrives after
                // cancellation is ignored.
                if (continuation.isActive) {
                    continuation.resumeWithException(IOException("load $uri"))
                }
            }

            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
            }
        }
        requestManager.asBitmap().load(uri).into(target)
        // A cancelled coroutine clears the request, so the target is not left pending.
        continuation.invokeOnCancellation {
            requestManager.clear(target)
        }
    }
}
