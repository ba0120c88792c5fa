package gps.hotstart

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment

class HotStartSwitch(
    private val fragment: GpsHotStartFragment,
    private val enabled: Boolean
) {

    suspend fun update() {
        // Passes the constructor flag straight through; update() never reads the current state
        // first.
        fragment.gpsHotStartRepository.dataSyncManager.setEnabled(enabled)
    }
}
