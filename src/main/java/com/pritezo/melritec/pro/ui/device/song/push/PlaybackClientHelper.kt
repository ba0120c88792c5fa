/*
 * Talks to a local-playback client to read the device's storage space, device info and song list,
 * to delete songs, to push one song file and to stop a transfer. Each one-shot request registers
 * its own callback on the shared client, sends the command and suspends until the callback resumes
 * it. A non-success status from the command fails the request at once, and a timeout or
 * cancellation unregisters the callback. For an upload, the song is first written to the app cache
 * dir, either converted by the shared MP3 converter or copied as it is, and the device's progress
 * is then fed into a callbackFlow until the device validates the file. stopTransfer cancels the
 * transfer and then exits transfer mode, and it can't itself be cancelled part way.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.content.Context
import android.os.Bundle
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelCallback
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import com.github.rennelio.audiokit.CancelSignal
import com.github.rennelio.audiokit.Mp3Converter
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackConfiguration
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient
import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo
import com.realsil.sdk.bbpro.core.BeeError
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

/**
 * The context is only used in init and isn't kept; the client is shared by every request, each of
 * which adds and removes its own callback.
 */
class PlaybackClientHelper(context: Context, private val client: LocalPlaybackModelClient) {

    companion object {
        private const val TAG = "JalleRen"
    }

    /**
     * When external storage is unavailable, getExternalFilesDir returns null and no cache path is
     * set here.
     */
    init {
        context.getExternalFilesDir(null)?.let {
            LocalPlaybackConfiguration.getInstance().setCacheDirPath(it.absolutePath);
        }
    }

    /**
     * Created by compressFile on first use and shared by every later compression, so it stays null
     * until then.
     */
    private var mp3Converter: Mp3Converter? = null

    /**
     * Only the converter is freed; callbacks of pending requests are removed by their own answer
     * or cancellation handlers.
     */
    fun release() {
        mp3Converter?.release()
    }

    //region Get songs on device
    data class StorageSpace(val totalSpace: Long, val freeSpace: Long)

    /**
     * Runs the four device requests one after another, each suspending until its callback answers;
     * any GetParamsException or timeout from them reaches the caller. Only the free space is kept
     * from the storage answer.
     */
    suspend fun getJalleRenParams(): JalleRenParams {
        //Get storage space info
        val storageSpace = requestStorageSpace()
        //Get device info
        val deviceInfo = requestDeviceInfo()
        //Get header bin file
        val headerBinFile = requestBinFile(0)
        /**
         * A null file means the device delivered no header list, so the name list isn't requested
         * at all.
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
     * After 30 s withTimeout cancels the suspension, which runs the invokeOnCancellation handler
     * to unregister the callback, and then throws TimeoutCancellationException.
     */
    private suspend fun requestStorageSpace(): StorageSpace = withTimeout(30_000) {
        suspendCancellableCoroutine { continuation ->
            Timber.tag(TAG).i("requestStorageSpace start")
            // Registered before the query is sent, so an answer that arrives at once still finds
            // the callback.
            val callback = StorageSpaceCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("requestStorageSpace cancel")
                client.unregisterCallback(callback)
            }
            // Reading the property sends the request; its status only says whether the request
            // went out, while the values arrive in onStorageSpace.
            val status = client.sdCardSpaceInfo
            if (status.code != BeeError.SUCCESS) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(GetParamsException(GetParamsException.ERROR_REQUEST_STORAGE_SPACE))
            }
        }
    }

    /**
     * Follows the same pattern; DeviceInfoCallback has no failure branch, so only a rejected
     * request or the 30 s timeout can fail it.
     */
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
            if (status.code != BeeError.SUCCESS) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(GetParamsException(GetParamsException.ERROR_REQUEST_DEVICE_INFO))
            }
        }
    }

    /**
     * Resolves to whatever file the callback delivers, null included; it fails on a non-success
     * status or after 120 s without an answer.
     */
    private suspend fun requestBinFile(fileType: Byte): File? = withTimeout(120_000) {
        suspendCancellableCoroutine { continuation ->
            Timber.tag(TAG).i("requestBinFile start")
            // Holds the file received by the callback
            val fileRef = Ref.ObjectRef<File>()
            // The callback gets fileType so that it ignores answers for the other list file.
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
            if (status.code != BeeError.SUCCESS) {
                Timber.tag(TAG).i("requestBinFile fail:beeError:%d", status.code)
                client.unregisterCallback(callback)
                continuation.resumeWithException(GetParamsException(GetParamsException.ERROR_REQUEST_BIN_FILE))
            }
        }
    }
    //endregion

    //region Delete song from device
    suspend fun deleteSong(song: SongInfo): Unit = withTimeout(30_000) {
        // Succeeds only when the device answers with result 1; a rejected request fails with
        // ERROR_DELETE_SONG, a refusal with ERROR_DELETE_SONG_RESULT, and 30 s of silence with a
        // timeout.
        suspendCancellableCoroutine<Unit> { continuation ->
            Timber.tag(TAG).i("deleteSong start")
            val callback = DeleteSongCallback(this@PlaybackClientHelper, continuation)
            client.registerCallback(callback)
            continuation.invokeOnCancellation {
                Timber.tag(TAG).i("deleteSong cancel")
                client.unregisterCallback(callback)
            }
            // The device identifies the song by its index in the list file and its raw name bytes,
            // as held by the SongInfo.
            val status = client.deleteSingleSongFromDevice(
                song.songIndexInFileList, song.songNameBuffer
            )
            if (status.code != BeeError.SUCCESS) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(DeleteSongException(DeleteSongException.ERROR_DELETE_SONG))
            }
        }
    }
    //endregion

    //region Transfer songs file
    private fun getAudioTempFile(context: Context, audioInfo: AudioInfo): File? {
        // Returns null when the app cache dir is unavailable, and callers treat that as no file.
        val root = AppFiles.dirCache(context) ?: return null
        // Copying and compressing the same song target the same path, so a later call overwrites
        // the file of an earlier one.
        val name = if (audioInfo.name.isNullOrEmpty()) {
            "unknown"
        } else {
            audioInfo.name
        }
        return File(root, name)
    }

    /**
     * Returns null when there is no temp path or the copy fails; the IO scope is the copy's
     * receiver, so cancelling the caller stops the copy between chunks.
     */
    internal suspend fun copyFile(context: Context, audioInfo: AudioInfo): File? {
        val targetFile = getAudioTempFile(context, audioInfo) ?: return null
        return withContext(Dispatchers.IO) {
            copyAudioFile(context, audioInfo, targetFile)
        }
    }

    /**
     * A cold flow that emits at most one file and then completes: the converted file, or nothing
     * when there is no temp path or the conversion fails or is cancelled.
     */
    internal fun compressFile(context: Context, audioInfo: AudioInfo): Flow<File> {
        return callbackFlow {
            if (mp3Converter == null) {
                mp3Converter = Mp3Converter()
            }
            // With no temp path the flow closes empty; returning without awaitClose is accepted by
            // callbackFlow because the channel is already closed.
            val targetFile = getAudioTempFile(context, audioInfo) ?: run {
                close()
                return@callbackFlow
            }
            val cancelSignal = CancelSignal()
            // Conversion blocks, so it runs on IO in a child of the producer scope, and that child
            // closes the flow when done.
            launch(Dispatchers.IO) {
                compressAudio(context, audioInfo, targetFile, cancelSignal, this@callbackFlow)
            }
            // When the collector stops early, the flow closes and this action sets the signal
            // passed to the converter.
            awaitClose(compressCancelAction(cancelSignal))
        }
    }

    /**
     * Nothing happens until the flow is collected, and each collection prepares and pushes its own
     * file. Failures end the flow with a TransferFileException.
     */
    fun startTransfer(info: DeviceInfo, context: Context, audioInfo: AudioInfo, compress: Boolean): Flow<Int> {
        return callbackFlow {
            transfer(compress, audioInfo, context, info)
        }
    }
    //endregion

    //region Stop transfer
    suspend fun stopTransfer() {
        // NonCancellable lets both device commands run even when the caller is already cancelled;
        // each still has its own 60 s timeout.
        withContext(NonCancellable) {
            // exitTransfer runs even when cancelTransfer throws; if both fail, the exception from
            // exitTransfer is the one that reaches the caller.
            try {
                cancelTransfer()
            } finally {
                exitTransfer()
            }
        }
    }

    /**
     * Asks the device to abort the running push; it resolves on a true onCancelTransfer and fails
     * on a rejected request, a false answer or 60 s without an answer.
     */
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
            if (status.code != BeeError.SUCCESS) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(TransferStopException(TransferStopException.ERROR_CANCEL_TRANSFER))
            }
        }
    }

    /**
     * Runs after the cancel attempt to leave song transfer mode, with the same pattern and 60 s
     * limit as cancelTransfer.
     */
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
            if (status.code != BeeError.SUCCESS) {
                client.unregisterCallback(callback)
                continuation.resumeWithException(TransferStopException(TransferStopException.ERROR_EXIT_TRANSFER))
            }
        }
    }
    //endregion

    //region Device answers
    // Each callback answers one request: it unregisters itself before resuming, so the
    // continuation is resumed once and the shared client keeps no stale callback.
    private class StorageSpaceCallback(
        private val helper: PlaybackClientHelper,
        private val continuation: CancellableContinuation<StorageSpace>
    ) : LocalPlaybackModelCallback() {
        /**
         * Example: result true with total 0 gives ERROR_REQUEST_STORAGE_SPACE, while result true
         * with total 8000 and free 3000 gives StorageSpace(8000, 3000).
         */
        override fun onStorageSpace(result: Boolean, total: Long, free: Long) {
            Timber.tag(TAG).i("requestStorageSpace result:%b total:%d free:%d", result, total, free)
            helper.client.unregisterCallback(this)
            // A total of 0 is no usable answer, even when the device reports success.
            if (result && total != 0L) {
                continuation.resume(StorageSpace(total, free))
            } else {
                continuation.resumeWithException(GetParamsException(GetParamsException.ERROR_REQUEST_STORAGE_SPACE))
            }
        }
    }

    private class DeviceInfoCallback(
        private val helper: PlaybackClientHelper,
        private val continuation: CancellableContinuation<DeviceInfo>
    ) : LocalPlaybackModelCallback() {
        override fun onDeviceInfo(bundle: Bundle) {
            // The five bundle extras map to the constructor in this order, and Bundle.getInt gives
            // 0 for any key that is absent.
            val deviceInfo = DeviceInfo(
                bundle.getInt("com.realsil.android.extra.SEND_PACKET_SIZE"),
                bundle.getInt("com.realsil.android.extra.BUFFER_CHECK_SIZE"),
                bundle.getInt("com.realsil.android.extra.PROTOCOL_VERSION"),
                bundle.getInt("com.realsil.android.extra.RWS_STATUS"),
                bundle.getInt("com.realsil.android.extra.SUPPORT_FORMATS")
            )
            Timber.tag(TAG).i("requestDeviceInfo success: %s", deviceInfo)
            helper.client.unregisterCallback(this)
            continuation.resume(deviceInfo)
        }
    }

    private class BinFileCallback(
        private val helper: PlaybackClientHelper,
        private val continuation: CancellableContinuation<File?>,
        private val fileRef: Ref.ObjectRef<File>,
        private val fileType: Byte
    ) : LocalPlaybackModelCallback() {
        override fun onFileListData(fileType: Byte, file: File?) {
            // Answers for the other list file belong to another request.
            if (fileType != this.fileType) return
            Timber.tag(TAG).i("requestBinFile type:%d file:%s", fileType, file)
            // The holder is set before resuming, and requestBinFile receives the same value
            // through the continuation.
            fileRef.element = file
            helper.client.unregisterCallback(this)
            continuation.resume(fileRef.element)
        }
    }

    private class DeleteSongCallback(
        private val helper: PlaybackClientHelper,
        private val continuation: CancellableContinuation<Unit>
    ) : LocalPlaybackModelCallback() {
        override fun onDeleteSongResult(result: Int) {
            helper.client.unregisterCallback(this)
            // Only result 1 means the device deleted the song.
            if (result == 1) {
                Timber.tag(TAG).i("deleteSong success")
                continuation.resume(Unit)
            } else {
                Timber.tag(TAG).i("deleteSong fail")
                continuation.resumeWithException(DeleteSongException(DeleteSongException.ERROR_DELETE_SONG_RESULT))
            }
        }
    }

    /**
     * A false answer fails with ERROR_CANCEL_TRANSFER_RESULT, and stopTransfer still goes on to
     * exitTransfer afterwards.
     */
    private class CancelTransferCallback(
        private val helper: PlaybackClientHelper,
        private val continuation: CancellableContinuation<Unit>
    ) : LocalPlaybackModelCallback() {
        override fun onCancelTransfer(result: Boolean) {
            Timber.tag(TAG).i("cancelTransfer result:%b", result)
            helper.client.unregisterCallback(this)
            if (result) {
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(TransferStopException(TransferStopException.ERROR_CANCEL_TRANSFER_RESULT))
            }
        }
    }

    /**
     * A false answer fails with ERROR_EXIT_TRANSFER_RESULT, which stopTransfer passes on to its
     * caller.
     */
    private class ExitTransferCallback(
        private val helper: PlaybackClientHelper,
        private val continuation: CancellableContinuation<Unit>
    ) : LocalPlaybackModelCallback() {
        override fun onExitTransfer(result: Boolean) {
            Timber.tag(TAG).i("exitTransfer result:%b", result)
            helper.client.unregisterCallback(this)
            if (result) {
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(TransferStopException(TransferStopException.ERROR_EXIT_TRANSFER_RESULT))
            }
        }
    }
    //endregion

    //region Song list files
    /**
     * Reads the device's song list: the header file holds a 6-byte head whose first little-endian
     * short is the song count, then one 11-byte entry per song (bytes 4-5: the name length in
     * bytes, byte 8 bit 0: hidden); the name file holds the UTF-16LE names back to back in entry
     * order. Hidden songs are left out. Returns null when a file is missing or can't be read.
     */
    private fun loadSongInfoList(headerFile: File, nameFile: File): List<SongInfo>? {
        // A missing file gives null, the same result as a device that sent no song list.
        if (!headerFile.exists()) {
            Timber.tag(TAG).w("header.bin file not exists")
            return null
        }
        if (!nameFile.exists()) {
            Timber.tag(TAG).w("name.bin file not exists")
            return null
        }
        return try {
            val entries = ArrayList<Pair<Int, Boolean>>()
            FileInputStream(headerFile).use { header ->
                val head = ByteArray(6)
                // A header shorter than 6 bytes leaves the rest of head as zeros, so a truncated
                // file reads as a smaller count or as 0.
                header.read(head)
                // The count is read as unsigned: a stored short of -1 becomes 65535, not -1.
                val total = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN).getShort(0).toInt() and 0xffff
                Timber.tag(TAG).v("parse file list: total song num is: %d", total)
                val entry = ByteArray(11)
                // Entries follow the head directly, 11 bytes each; with a count of 3 the loop
                // reads bytes 6 to 38.
                for (index in 0 until total) {
                    // Cleared first, so a short read at the end leaves no bytes of the last entry.
                    entry.fill(0)
                    header.read(entry)
                    val buffer = ByteBuffer.wrap(entry).order(ByteOrder.LITTLE_ENDIAN)
                    // Read as signed, so a stored length of -2 gives a 0-byte name buffer through
                    // coerceAtLeast(0).
                    val nameLength = buffer.getShort(4).toInt()
                    // Example: byte 8 equal to 0x03 has bit 0 set, so the song is hidden, while
                    // 0x02 leaves it visible.
                    val hidden = (buffer.get(8).toInt() and 1) == 1
                    entries.add(nameLength to hidden)
                }
            }
            val songs = ArrayList<SongInfo>()
            FileInputStream(nameFile).use { names ->
                entries.forEachIndexed { index, (nameLength, hidden) ->
                    val nameBuffer = ByteArray(nameLength.coerceAtLeast(0))
                    // Names are read for every entry, hidden ones included, so later names stay
                    // aligned; a length of 20 reads 20 bytes, which is 10 UTF-16 code units.
                    names.read(nameBuffer)
                    // The index counts every entry, hidden ones included, so it stays the song's
                    // position in the device's list file.
                    if (!hidden) songs.add(SongInfo(index, nameBuffer))
                }
            }
            Timber.tag(TAG).v("parse file list: parsing completed")
            songs
        } catch (e: IOException) {
            Timber.tag(TAG).w(e, "parse file list failed")
            null
        }
    }
    //endregion

    //region Song file copy and compression
    /**
     * Copies the song from its content URI into targetFile. Returns the file when the copy ran to
     * the end while the scope was active; null when the song can't be read or the copy failed or
     * was cancelled.
     */
    private fun CoroutineScope.copyAudioFile(context: Context, audioInfo: AudioInfo, targetFile: File): File? {
        return try {
            // openInputStream returns null when the provider gives no stream; a thrown
            // FileNotFoundException is caught below.
            val input = context.contentResolver.openInputStream(audioInfo.uri) ?: return null
            input.use {
                FileOutputStream(targetFile).use { output ->
                    val buffer = ByteArray(4096)
                    // isActive is checked once per 4 KB chunk, so a cancellation stops the copy
                    // within one chunk.
                    while (isActive) {
                        val read = input.read(buffer)
                        // read returns -1 at the end of the stream, and 0 is treated the same way.
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                    }
                }
            }
            // A copy cut short by cancellation gives null even though some bytes were already
            // written.
            if (isActive) targetFile else null
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            null
        }
    }

    /**
     * Converts the song into targetFile and sends the file unless the conversion was cancelled;
     * the flow is closed in every case.
     */
    private fun compressAudio(
        context: Context,
        audioInfo: AudioInfo,
        targetFile: File,
        cancelSignal: CancelSignal,
        producer: ProducerScope<File>
    ) {
        try {
            // Blocks until the conversion ends or the signal stops it; the outcome is judged by
            // the signal and not by a return value.
            mp3Converter!!.convert(context, audioInfo.uri, targetFile, cancelSignal)
            if (!cancelSignal.isCancelled) {
                Timber.tag(TAG).i("compressFile success")
                // trySend doesn't suspend, and when the channel is already closed the file is
                // simply not delivered.
                producer.trySend(targetFile)
            } else {
                Timber.tag(TAG).i("compressFile cancel")
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "compressFile fail")
        }
        // Closing after the send ends the flow, which lets the collect call in transfer return.
        producer.close()
    }

    /**
     * Used as the awaitClose action, so closing the flow from outside sets the signal passed to
     * convert.
     */
    private fun compressCancelAction(cancelSignal: CancelSignal): () -> Unit = {
        cancelSignal.cancel()
    }
    //endregion

    //region Song file transfer
    /**
     * Sends one song: compressed first when the user agreed and the song is over the compress
     * threshold, else (or when compression gave no file) copied as it is. Emits the write
     * progress (0-100) and completes when the device has checked the whole file.
     */
    private suspend fun ProducerScope<Int>.transfer(
        compress: Boolean,
        audioInfo: AudioInfo,
        context: Context,
        info: DeviceInfo
    ) {
        // Holds the file to send; the close handler deletes it.
        val fileRef = Ref.ObjectRef<File?>()
        // needCompress judges the song itself; when compress is false the song is always copied.
        if (compress && AudioInfo.needCompress(audioInfo)) {
            Timber.tag(TAG).i("compress start")
            // collect suspends until compressAudio closes the flow, so fileRef then holds the
            // converted file or is still null.
            compressFile(context, audioInfo).collect { fileRef.element = it }
        }
        // Falls back to a plain copy, which writes to the same temp path.
        if (fileRef.element == null) {
            fileRef.element = copyFile(context, audioInfo)
        }
        val file = fileRef.element
        if (file == null) {
            // Closing with a cause makes the collector of startTransfer throw that exception.
            close(TransferFileException(TransferFileException.ERROR_CREATE_FILE))
            return
        }
        // Registered before pushFile so that early enter-mode or progress answers reach the flow;
        // the packet and buffer-check sizes come from the device info read by getJalleRenParams.
        val callback = TransferCallback(this)
        client.registerCallback(callback)
        // A non-zero status means the transfer was not started, so no answer will come.
        val status = client.pushFile(file, info.sendPacketSize, info.bufferCheckSize)
        if (status.code != BeeError.SUCCESS) {
            Timber.tag(TAG).i("pushFile fail:beeError:%d", status.code)
            // Deleted here because awaitClose, which otherwise deletes the file, is never reached
            // on this path.
            file.delete()
            client.unregisterCallback(callback)
            close(TransferFileException(TransferFileException.ERROR_ENTER_TRANSFER_MODE))
            return
        }
        // Suspends until TransferCallback closes the channel or the collector cancels; in either
        // case the callback is removed and the temp file deleted.
        awaitClose {
            client.unregisterCallback(callback)
            file.delete()
        }
    }

    /**
     * Turns device events into flow items: progress values as they arrive, a final 100 on
     * validation and a closing exception for each failure.
     */
    private class TransferCallback(private val producer: ProducerScope<Int>) : LocalPlaybackModelCallback() {
        override fun onEnterTransferMode(result: Boolean) {
            Timber.tag(TAG).d("startTransfer onEnter:%b", result)
            // A true answer needs no action, because progress then arrives through
            // onTransferProgress.
            if (!result) {
                producer.close(TransferFileException(TransferFileException.ERROR_ENTER_TRANSFER_MODE_RESULT))
            }
        }

        override fun onTransferProgress(progress: Int) {
            // trySend drops the value rather than suspend the caller when the flow's buffer is
            // full.
            producer.trySend(progress)
        }

        override fun onTransferWriteFailed() {
            Timber.tag(TAG).d("startTransfer onWriteFailed")
            producer.close(TransferFileException(TransferFileException.ERROR_WRITE))
        }

        override fun onTransferValid(status: Int) {
            Timber.tag(TAG).d("startTransfer onTransferWasValid:%d", status)
            // Only status 1 is a valid file on the device.
            if (status == 1) {
                // 100 is sent explicitly, so the last value the collector sees is 100 whatever the
                // last progress value was.
                producer.trySend(100)
                producer.close()
            } else {
                producer.close(TransferFileException(TransferFileException.ERROR_INVALID))
            }
        }
    }
    //endregion
}
