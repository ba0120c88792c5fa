package gps.hotstart

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collector of GpsHotStartFragment (launched by GpsHotStartCollector while the view is started):
 * shows whether the watch's GPS data is refreshed in the background.
 */
class HotStartCollector(
    private val fragment: GpsHotStartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.gpsHotStartRepository.flowAutoUpdateGps()
            .collect { auto ->
                fragment.binding.itemAuto.switchView.isChecked = auto
            }
    }
}
