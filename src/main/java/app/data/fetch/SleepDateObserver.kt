/*
 * Passes the sleep fragment's date monitor flow and a VersionRateRequest built from 5 to
 * Sf.l0_2.v, then collects the result into SleepDataCollector 1.
 */
package app.data.fetch

import kotlinx.coroutines.CoroutineScope

class SleepDateObserver(private val fragment: com.pritezo.melritec.pro.ui.data.SleepFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val monitor = fragment.dateMonitor
        val source = monitor.flow

        val intermediate = Sf.l0_2.v(source, VersionRateRequest(5, fragment, null))

        intermediate.collect(SleepDataCollector(fragment, 1))
    }
}
