package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class NotificationSettingsSaver(
    private val fragment: NotificationFragment,
    private val settings: Ref.IntRef,
    private val type: Int,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Flags are saved before the sync starts, so the job launched next reads the new values.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.notificationRepository.setNotificationCommonFlags(settings.element)
        // The watch's notification config gets the one flag [type] with its enabled state; the
        // other flags stay as the watch last reported them. The command runs in the application
        // scope, so it keeps running after the fragment goes away.
        val configFeature = fragment.deviceManager.configFeature
        configFeature.setNotificationConfig(
            FcNotificationConfig.Builder(configFeature.notificationConfig.bytes)
                .setFlagEnabled(type, enabled)
                .create()
        )
    }
}
