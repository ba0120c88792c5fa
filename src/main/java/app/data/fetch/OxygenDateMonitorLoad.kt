/*
 * Runs HealthRangeQuery of kind 3 for each range from the oxygen fragment's date monitor and sends
 * the results to OxygenDataCollector in mode 1.
 */
package app.data.fetch

import app.flow.FlowUtils
import com.pritezo.melritec.pro.ui.data.OxygenFragment

class OxygenDateMonitorLoad(private val fragment: OxygenFragment) {
    suspend operator fun invoke() {
        val transformed = FlowUtils.transformLatest(fragment.dateMonitor.flow, HealthRangeQuery(3, fragment, null))
        transformed.collect(OxygenDataCollector(fragment, 1))
    }
}
