package app.devicesettings.coroutines

import app.device2.DeviceConfigSyncJob
import app.device2.DeviceManagerImpl
import app.device2.DeviceStatusSyncJob
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class NotificationSettingsSaver(
    private val fragment: NotificationFragment,
    private val settings: Ref.LongRef,
    private val type: Int,
    private val enabled: Boolean
) {
    /**
     * Flags are saved before the sync starts, so the job launched next reads the new values.
     */
    suspend fun save() {
        fragment.notificationRepository.saveFlags(settings.element)
        // Type 0 triggers a full status sync; any other type syncs only that config item with its
        // enabled state.
        if (type == 0) {
            val manager = fragment.deviceManager as DeviceManagerImpl
            // Launched on the manager scope so the sync keeps running after this call returns or
            // the fragment goes away.
            manager.scope.launch {
                DeviceStatusSyncJob(manager).sync()
            }
        } else {
            val manager = fragment.deviceManager as DeviceManagerImpl
            manager.scope.launch {
                DeviceConfigSyncJob(manager, type, enabled).sync()
            }
        }
    }
}
