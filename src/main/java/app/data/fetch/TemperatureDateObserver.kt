/*
 * Passes the fragment's date monitor flow and a VersionRateRequest built from 6 to Sf.l0_2.v, then
 * collects the result into TemperatureDataCollector 1.
 */
package app.data.fetch

import kotlinx.coroutines.CoroutineScope

class TemperatureDateObserver(private val fragment: com.pritezo.melritec.pro.ui.data.TemperatureFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val monitor = fragment.dateMonitor
        val source = monitor.flow

        val intermediate = Sf.l0_2.v(source, VersionRateRequest(6, fragment, null))
        intermediate.collect(TemperatureDataCollector(1, fragment))
    }
}
