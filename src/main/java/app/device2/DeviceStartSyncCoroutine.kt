package app.device2

import app.util.logging.LogHolder

class DeviceStartSyncCoroutine(
    private val deviceNameFlow: DeviceManagerImpl
) {
    /**
     * Logs the start of a sync, then emits 0 to the album sink.
     */
    suspend fun run() {
        LogHolder.logger.setTag("DeviceManager")
        LogHolder.logger.info("syncData onStart")
        deviceNameFlow.getAlbumSink().emit(0)
    }
}
