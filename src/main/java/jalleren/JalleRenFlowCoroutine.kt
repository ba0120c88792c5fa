/*
 * Sends one song to a connected device as an Int stream, compressing it first when asked, or else
 * preparing an upload file from its cache file. The chosen file sits in a shared reference that
 * the transfer callback and the close handler also receive. Any failure closes the channel with a
 * TransferException.
 */
package jalleren

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import transfer.SongUploadCoroutine

suspend fun ProducerScope<Int>.jalleRenFlow(compress: Boolean, audioInfo: AudioInfo, manager: JalleRenConverter, context: Context, connectDevice: DeviceInfo2) {
    // Stays null until compression or upload preparation yields a file.
    val sinkRef = Ref.ObjectRef<File?>()
    // Songs larger than 5 MB are compressed before sending
    if (compress && audioInfo.size > 5 * 1024 * 1024) {
        LogHolder.tag("JalleRen")
        LogHolder.info("compress start")
        val optimizeFile = callbackFlow<File?> { compressSong(manager, context, audioInfo) }
        // Collection ends only when compressSong closes its channel, so the last file sent,
        // possibly null, is kept.
        optimizeFile.collect { sinkRef.element = it }
    }
    // Falls back to the uncompressed path when compression was skipped or produced no file.
    if (sinkRef.element == null) {
        val file = JalleRenConverter.getCacheFile(context, audioInfo)
        sinkRef.element = if (file == null) null else withContext(Dispatchers.IO) { songFileUpload(context, audioInfo, file) }
    }
    if (sinkRef.element == null) {
        close(TransferException(1, 0))
        return
    }
    val transferCallback = SongTransferState(connectDevice, sinkRef, this, 0)
    manager.settings.registerCallback(transferCallback)
    // A non-zero code means the transfer was not started
    if (manager.settings.pushFile(sinkRef.element as File).code != 0) {
        sinkRef.element?.delete()
        manager.settings.unregisterCallback(transferCallback)
        close(TransferException(2, 0))
        return
    }
    // Suspends until the channel closes, then runs the cleanup with the same file reference and
    // callback.
    awaitClose(SongUploadCoroutine(1, sinkRef, manager, transferCallback))
}
