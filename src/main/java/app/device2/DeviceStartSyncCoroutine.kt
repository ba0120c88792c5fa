/*
 * Logs the start of a sync under the DeviceManager tag, then emits 0 into the manager's album
 * sink.
 */
package app.device2

import timber.log.Timber

class DeviceStartSyncCoroutine(
    private val deviceNameFlow: DeviceManagerImpl
) {
    suspend fun run() {
        Timber.Forest.tag("DeviceManager")
        Timber.Forest.i("syncData onStart")
        deviceNameFlow.getAlbumSink().emit(0)
    }
}
