/*
 * Gives the base result source a function that downloads an image URL into the dial custom cache
 * directory for the device's dial shape and returns the saved file. It also exposes a read-only
 * text flow that starts as an empty string.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex

import misavel.MisaVelResultFragmentArgs
import galtabex.MisaVelResultState
import android.content.Context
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
import app.device2.AigcApi
import app.device2.DeviceFeatures
import app.download.CoroutineUtils

@HiltViewModel
class MisaVelResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val aigcRepository: AigcApi,
) : AigcResultSource(MisaVelResultState(), savedStateHandle) {

    private val request = MisaVelResultFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableText = MutableStateFlow(String())
    val text = mutableText.asStateFlow()

    init {
        dispatch { url -> downloadImage(url) }
    }

    private suspend fun downloadImage(url: String): File {
        // The injected AigcApi must also implement DeviceFeatures, or this cast throws
        // ClassCastException; the shape is read again for every download.
        val downloader = Downloader.create(DialImageFiles.getDialCustomCacheDir(context, (aigcRepository as DeviceFeatures).getDialShape()))
        downloader.cachedExtension = "_aigc.jpeg"
        // Suspends until the wrapped download flow emits an item with a file, then returns that
        // file.
        return CoroutineUtils.wrapFlow(downloader.asFlow(url))
            .filter { it.file != null }
            .first()
            .file!!
    }

}
