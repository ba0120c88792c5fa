package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig
import kotlinx.coroutines.CoroutineScope

/** Stores the given flags in the notification repository, then updates the device's notification state. */
class NotificationDelayCoroutine(
    private val fragment: NotificationFragment,
    private val flags: Int,
    private val types: IntArray
) : suspend (CoroutineScope) -> Unit {
    /**
     * The flags are stored before the device state changes, so a failure in storing leaves the
     * device untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = fragment.notificationRepository
        // The "all" switch: every flag of [types] takes its bit of [flags] at once, in one command.
        repo.setNotificationCommonFlags(flags)
        val configFeature = fragment.deviceManager.configFeature
        val builder = FcNotificationConfig.Builder(configFeature.notificationConfig.bytes)
        for (type in types) {
            builder.setFlagEnabled(type, flags and (1 shl type) != 0)
        }
        configFeature.setNotificationConfig(builder.create())
    }
}
