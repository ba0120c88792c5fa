/*
 * A suspend function object that keeps the notification settings screen in step with the watch by
 * collecting the config flow and rendering each value until its coroutine is cancelled.
 */
package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collector of NotificationFragment (launched while its view is started): shows the watch's
 * notification config, first the one last reported, then every change the watch sends.
 */
class NotificationConfigCollector(
    private val fragment: NotificationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here for as long as the flow keeps emitting, and each config is shown
        // from the collecting coroutine.
        fragment.deviceManager.configFeature.flowNotificationConfig(true)
            .collect { config ->
                fragment.showConfig(config)
            }
    }
}
