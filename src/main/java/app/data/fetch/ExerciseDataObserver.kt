/*
 * Passes the fragment's date monitor flow and a VersionRateRequest to Sf.l0_2.v, then collects the
 * result into ExerciseDataCollector 1.
 */
package app.data.fetch

import kotlinx.coroutines.CoroutineScope

class ExerciseDataObserver(private val fragment: com.pritezo.melritec.pro.ui.data.ExerciseFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val monitor = fragment.dateMonitor
        val source = monitor.flow

        // The request's first argument varies by screen: 1 here, 2 for heart rate, 5 for sleep and
        // 6 for temperature.
        val intermediate = Sf.l0_2.v(source, VersionRateRequest(1, fragment, null))
        intermediate.collect(ExerciseDataCollector(1, fragment))
    }
}
