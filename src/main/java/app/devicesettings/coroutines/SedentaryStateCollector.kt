/*
 * Feeds each device state from the manager's state flow into a SedentaryCollector made with
 * argument 0. collect suspends for as long as the flow runs.
 */
package app.devicesettings.coroutines

import android.support.v4.media.session.deviceStateFlow
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment

class SedentaryStateCollector(
    private val fragment: SedentaryFragment
) {
    suspend fun collect() {
        fragment.deviceManager.deviceStateFlow().collect(SedentaryCollector(fragment, 0))
    }
}
