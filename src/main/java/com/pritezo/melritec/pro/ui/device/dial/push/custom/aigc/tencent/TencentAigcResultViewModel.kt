/*
 * Gives the base result source, at construction, a function that downloads an image URL into the
 * dial custom cache directory for the repository's dial shape and returns the file. It also
 * exposes a read-only flow of bitmaps that starts empty.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import app.dispatch.AigcResultSource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.dial.DialImageFiles
import app.download2.Downloader
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import app.device2.AigcRepository
import app.aigc.edit.TencentAigcResultFragmentArgs
import tencent.TencentAigcResultState
import app.download.CoroutineUtils

@HiltViewModel
class TencentAigcResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val aigcRepository: AigcRepository,
) : AigcResultSource(TencentAigcResultState(), savedStateHandle) {

    private val request = TencentAigcResultFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableText = MutableStateFlow(emptyList<Bitmap>())
    val text = mutableText.asStateFlow()

    init {
        // Handed to the base class in init, before any caller can reach this instance.
        dispatch { url -> downloadImage(url) }
    }

    var ready: Boolean = true

    private suspend fun downloadImage(url: String): File {
        // The dial shape is fetched from the repository on every download rather than read once.
        val downloader = Downloader.create(DialImageFiles.getDialCustomCacheDir(context, aigcRepository.fetchDialShape()))
        downloader.cachedExtension = "_aigc.jpeg"
        // Progress items without a file are filtered out; the first item with one ends the wait.
        return CoroutineUtils.wrapFlow(downloader.asFlow(url))
            .filter { it.file != null }
            .first()
            .file!!
    }

}
