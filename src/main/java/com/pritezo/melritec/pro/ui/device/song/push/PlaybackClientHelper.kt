package com.pritezo.melritec.pro.ui.device.song.push

import android.content.Context
import com.github.rennelio.audiokit.CancelSignal
import com.github.rennelio.audiokit.Mp3Converter
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackConfiguration
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient
import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo
import jalleren.DeviceInfo2 as DeviceInfo
import com.pritezo.melritec.pro.files.AppFiles
import java.io.File
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.jvm.internal.Ref
import timber.log.Timber

class PlaybackClientHelper(context: Context, private val client: LocalPlaybackModelClient) {

    companion object {
        private const val TAG = "JalleRen"
    }

    /**
     * Points the playback SDK's cache at app-specific external storage; when that storage is
     * unavailable the SDK keeps its own default.
     */
    init {
        context.getExternalFilesDir(null)?.let {
            LocalPlaybackConfiguration.getInstance().setCacheDirPath(it.absolutePath);
        }
    }

    private var mp3Converter: Mp3Converter? = null

    fun release() {
        mp3Converter?.release()
    }

    //region Get songs on device
    data class StorageSpace(val totalSpace: Long, val freeSpace: Long)

    suspend fun getJalleRenParams(): JalleRenParams {
        //Get storage space info
        val storageSpace = requestStorageSpace()
        //Get device info
        val deviceInfo = requestDeviceInfo()
        //Get header bin file
        val headerBinFile = requestBinFile(0)
        /**
         * With no header file there is nothing to parse, so the result carries free space and
         * device info but no song list.
         */
        if (headerBinFile == null) {
            Timber.tag(TAG).i("headerBinFile is null, No songs info")
            return JalleRenParams(storageSpace.freeSpace, deviceInfo, null)
        }
        //Get name bin file
        val nameBinFile = requestBinFile(1)
        if (nameBinFile == null) {
            Timber.tag(TAG).i("nameBinFile is null, No songs info")
            return JalleRenParams(storageSpace.freeSpace, deviceInfo, null)
        }
        //Parse songs info
        val songInfoList = withContext(Dispatchers.IO) {
            loadSongInfoList(headerBinFile, nameBinFile)
        }
        return JalleRenParams(storageSpace.freeSpace, deviceInfo, songInfoList)
    }

    /**
     * The 30 s timeout bounds the wait for the device reply; on expiry the callback is
     * unregistered through invokeOnCancellation.
     */
    private suspend fun requestStorageSpace(): StorageSpace = withTimeout(30_000) {
        suspendCancellableCoroutine { continuation ->
            Timber.tag(TAG).i("requestStorageSpace start")
            val callback = StorageSpaceCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            // On timeout or caller cancellation the callback is unregistered so it cannot resume a
            // finished continuation or stay registered on the shared client.
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("requestStorageSpace cancel")
                client.unregisterCallback(callback)
            }
            // The callback is registered before the request is sent so that a reply arriving
            // immediately is not missed. A non-zero status means the request was never sent, so
            // the callback is removed here because no reply will come to remove it.
            val status = client.sdCardSpaceInfo
            if (status.code != 0) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(GetParamsException(1))
            }
        }
    }

    private suspend fun requestDeviceInfo(): DeviceInfo = withTimeout(30_000) {
        suspendCancellableCoroutine { continuation ->
            Timber.tag(TAG).i("requestDeviceInfo start")
            val callback = DeviceInfoCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("requestDeviceInfo cancel")
                client.unregisterCallback(callback)
            }
            val status = client.queryDeviceInfo()
            if (status.code != 0) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(GetParamsException(2))
            }
        }
    }

    /**
     * A longer timeout (120 s) than the other queries is allowed because this waits for a whole
     * list file from the device. Returns null when the device has no file of this type.
     */
    private suspend fun requestBinFile(fileType: Byte): File? = withTimeout(120_000) {
        suspendCancellableCoroutine { continuation ->
            Timber.tag(TAG).i("requestBinFile start")
            // Holds the file received by the callback
            val fileRef = Ref.ObjectRef<File>()
            val callback = BinFileCallback(
                this@PlaybackClientHelper,
                continuation,
                fileRef,
                fileType
            )
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("requestBinFile cancel")
                client.unregisterCallback(callback)
            }
            // fileType 0 asks for the header list file and 1 for the name list file, as
            // getJalleRenParams uses them.
            val status = client.getFileListData(fileType)
            if (status.code != 0) {
                Timber.tag(TAG).i("requestBinFile fail:beeError:%d", status.code)
                client.unregisterCallback(callback)
                continuation.resumeWithException(GetParamsException(3))
            }
        }
    }
    //endregion

    //region Delete song from device
    suspend fun deleteSong(song: SongInfo): Unit = withTimeout(30_000) {
        suspendCancellableCoroutine<Unit> { continuation ->
            Timber.tag(TAG).i("deleteSong start")
            val callback = DeleteSongCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("deleteSong cancel")
                client.unregisterCallback(callback)
            }
            // The device identifies the song by its index in the file list together with its name
            // buffer, both taken from the parsed SongInfo.
            val status = client.deleteSingleSongFromDevice(
                song.songIndexInFileList, song.songNameBuffer
            )
            if (status.code != 0) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(DeleteSongException(1))
            }
        }
    }
    //endregion

    //region Transfer songs file
    private fun getAudioTempFile(context: Context, audioInfo: AudioInfo): File? {
        val root = AppFiles.dirCache(context) ?: return null
        // An empty or null name falls back to "unknown", so every such file maps to the same temp
        // path and overwrites the previous one.
        val name = if (audioInfo.name.isNullOrEmpty()) {
            "unknown"
        } else {
            audioInfo.name
        }
        return File(root, name)
    }

    internal suspend fun copyFile(context: Context, audioInfo: AudioInfo): File? {
        val targetFile = getAudioTempFile(context, audioInfo) ?: return null
        return withContext(Dispatchers.IO) {
            copyAudioFile(context, audioInfo, targetFile)
        }
    }

    internal fun compressFile(context: Context, audioInfo: AudioInfo): Flow<File> {
        return callbackFlow {
            // The converter is created lazily and reused across calls; release() frees it.
            if (mp3Converter == null) {
                mp3Converter = Mp3Converter()
            }
            // Without a cache directory the flow closes with no file emitted.
            val targetFile = getAudioTempFile(context, audioInfo) ?: run {
                close()
                return@callbackFlow
            }
            val cancelSignal = CancelSignal()
            launch(Dispatchers.IO) {
                compressAudio(context, audioInfo, targetFile, cancelSignal, this@callbackFlow)
            }
            // When the collector stops, the cancel action signals the running compression to stop.
            awaitClose(compressCancelAction(cancelSignal))
        }
    }

    fun startTransfer(info: DeviceInfo, context: Context, audioInfo: AudioInfo, compress: Boolean): Flow<Int> {
        return callbackFlow {
            transfer(compress, audioInfo, context, info)
        }
    }
    //endregion

    //region Stop transfer
    suspend fun stopTransfer() {
        // NonCancellable lets the stop sequence run to completion even when the caller's scope is
        // already cancelled, so the device is still told to cancel and leave transfer mode.
        withContext(NonCancellable) {
            try {
                cancelTransfer()
            } finally {
                exitTransfer()
            }
        }
    }

    private suspend fun cancelTransfer(): Unit = withTimeout(60_000) {
        suspendCancellableCoroutine<Unit> { continuation ->
            Timber.tag(TAG).i("cancelTransfer start")
            val callback = CancelTransferCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("cancelTransfer cancel")
                client.unregisterCallback(callback)
            }
            val status = client.cancelTransfer()
            if (status.code != 0) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(TransferStopException(1))
            }
        }
    }

    private suspend fun exitTransfer(): Unit = withTimeout(60_000) {
        suspendCancellableCoroutine<Unit> { continuation ->
            Timber.tag(TAG).i("exitTransfer start")
            val callback = ExitTransferCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("exitTransfer cancel")
                client.unregisterCallback(callback)
            }
            val status = client.exitSongTransferMode()
            if (status.code != 0) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(TransferStopException(3))
            }
        }
    }
    //endregion
}
