/*
 * Runs HealthRangeQuery of kind 4 for each range from the pressure fragment's date monitor and
 * sends the results to PressureDataCollector in mode 1.
 */
package app.data.fetch

import app.flow.FlowUtils
import com.pritezo.melritec.pro.ui.data.PressureFragment

class PressureDateMonitorLoad(private val fragment: PressureFragment) {
    suspend operator fun invoke() {
        val transformed = FlowUtils.transformLatest(fragment.dateMonitor.flow, HealthRangeQuery(4, fragment, null))
        transformed.collect(PressureDataCollector(fragment, 1))
    }
}
