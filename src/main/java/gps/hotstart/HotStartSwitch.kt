package gps.hotstart

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the auto switch of GpsHotStartFragment (launched by GpsHotStartToggleListener once the
 * location permission is granted).
 */
class HotStartSwitch(
    private val fragment: GpsHotStartFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the constructor flag straight through; update() never reads the current state
        // first.
        fragment.gpsHotStartRepository.setAutoUpdateGps(enabled)
    }
}
