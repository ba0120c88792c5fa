/*
 * Passes the fragment's date monitor flow and a VersionRateRequest built from 2 to Sf.l0_2.v, then
 * collects the result into HeartRateDataCollector 1.
 */
package app.data.fetch

import kotlinx.coroutines.CoroutineScope

class HeartRateDateObserver(private val fragment: com.pritezo.melritec.pro.ui.data.HeartRateFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val monitor = fragment.dateMonitor
        val source = monitor.flow

        val intermediate = Sf.l0_2.v(source, VersionRateRequest(2, fragment, null))
        intermediate.collect(HeartRateDataCollector(1, fragment))
    }
}
