/*
 * Pushes an existing local file to the device and reports progress as Ints until the channel
 * closes.
 */
package jalleren

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import transfer.SongUploadCoroutine

suspend fun ProducerScope<Int>.uploadSongFile(path: String, manager: JalleRenConverter, connectDevice: DeviceInfo2) {
    val localFile = File(path)
    // The callback holds this producer, so transfer events reach this channel.
    val transferCallback = SongTransferState(connectDevice, localFile, this, 1)
    manager.settings.registerCallback(transferCallback)
    // A non-zero code means the push did not start. The file is then deleted and the callback
    // removed before closing with an error.
    if (manager.settings.pushFile(localFile).code != 0) {
        localFile.delete()
        manager.settings.unregisterCallback(transferCallback)
        close(TransferException(2, 0))
        return
    }
    awaitClose(SongUploadCoroutine(2, localFile, manager, transferCallback))
}
