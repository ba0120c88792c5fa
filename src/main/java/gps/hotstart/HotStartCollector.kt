package gps.hotstart

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment
import kotlinx.coroutines.flow.transformLatest

class HotStartCollector(
    private val fragment: GpsHotStartFragment
) {

    suspend fun collect() {
        fragment.gpsHotStartRepository.dataSyncManager.sessionState
            .transformLatest {
                emit(it is DataSyncSessionState.Pause)
            }
            .collect { isPause ->
                fragment.binding.opc.isChecked = !isPause
                fragment.binding.isPause = isPause
            }
    }
}
