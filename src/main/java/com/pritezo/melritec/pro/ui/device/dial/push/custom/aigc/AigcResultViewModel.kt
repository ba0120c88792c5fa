package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.dispatch.AigcResultSource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.dial.DialImageFiles
import app.download2.Downloader
import app.download2.OkHttpDownloader
import com.pritezo.melritec.sdk.util.download.URLConnectionDownloader
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import timber.log.Timber
import okhttp3.OkHttpClient
import app.device2.AigcService
import aigc.result.AigcResultFragmentArgs
import aigc.result.AigcResultState
import app.download.CoroutineUtils

/**
 * Result screen that downloads each dispatched image URL into the per-shape dial cache directory.
 */
@HiltViewModel
class AigcResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    private val aigcRepository: AigcService,
) : AigcResultSource(AigcResultState(), savedStateHandle) {

    val request = AigcResultFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        dispatch { url -> downloadImage(url) }
    }

    private suspend fun downloadImage(url: String) {
        // The cache directory depends on the device shape taken from the navigation arguments, so
        // each shape keeps its own files.
        val file = DialImageFiles.getDialCustomCacheDir(context, request.deviceShape)
        val downloader: Downloader = try {
            // Falls back to URLConnection when OkHttp can't be used
            OkHttpClient.Companion
            OkHttpDownloader(file)
        } catch (e: Exception) {
            URLConnectionDownloader(file).also { Timber.Forest("Init URLConnectionDownloader") }
        }
        // Set before asFlow so the cached file gets this suffix.
        downloader.cachedExtension = "_aigc.jpeg"
        // Progress emissions without a file are skipped. first() throws NoSuchElementException if
        // the flow completes with no file.
        CoroutineUtils.wrapFlow(downloader.asFlow(url))
            .filter { it.file != null }
            .first()
            .file!!
    }

}
