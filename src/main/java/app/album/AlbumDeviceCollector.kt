/*
 * Streams every deviceState update from the fragment's device manager into an AlbumStateCollector
 * created with code 2, suspending for as long as collection runs.
 */
package app.album

import kotlinx.coroutines.flow.StateFlow
import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment

class AlbumDeviceCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        val manager = fragment.deviceManager as DeviceManagerImpl
        val collector = AlbumStateCollector(fragment, 2)
        manager.deviceState.collect(collector)
    }
}
