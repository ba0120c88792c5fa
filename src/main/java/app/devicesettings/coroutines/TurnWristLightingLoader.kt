/*
 * Passes each device state from the manager's state flow to a TurnWristLightingCollector made with
 * argument 0. load suspends for as long as the flow runs.
 */
package app.devicesettings.coroutines

import android.support.v4.media.session.deviceStateFlow
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment

class TurnWristLightingLoader(
    private val fragment: TurnWristLightingFragment
) {
    suspend fun load() {
        val collector = TurnWristLightingCollector(fragment, 0)
        fragment.deviceManager.deviceStateFlow()
            .collect(collector)
    }
}
