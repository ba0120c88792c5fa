/*
 * Collects the flow returned by b_2.i for the fragment's device manager into a
 * DrinkWaterCollector, suspending while it runs.
 */
package app.devicesettings.coroutines

import android.support.v4.media.session.b_2
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment

class DrinkWaterFlowCollector(
    private val fragment: DrinkWaterFragment
) {
    suspend fun collect() {
        val flow = b_2.i(fragment.deviceManager)
        flow.collect(DrinkWaterCollector(fragment, 0))
    }
}
