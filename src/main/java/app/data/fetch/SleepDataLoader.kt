/*
 * Combines the flow from deviceStateFlow(manager) with the date monitor flow, wrapped in
 * MultiSourceFlow case 0. A LoversDateUseCaseRunner acts as the pair transform, and each result is
 * collected into SleepDataCollector 0.
 */
package app.data.fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class SleepDataLoader(private val fragment: com.pritezo.melritec.pro.ui.data.SleepFragment) {

    suspend operator fun CoroutineScope.invoke() {
        val monitor = fragment.dateMonitor
        val flow1 = MultiSourceFlow(monitor.flow, fragment, 0)

        val manager = fragment.deviceManager
        val flow2 = app.data.fetch.deviceStateFlow(manager)

        val runner = LoversDateUseCaseRunner(3, null, 1)
        val collector = SleepDataCollector(fragment, 0)

        // The cast works only if the runner implements a two-argument suspend function; combine
        // passes it the latest flow2 value first and flow1 second.
        @Suppress("UNCHECKED_CAST")
        combine(flow2, flow1, runner as suspend (Any?, Any?) -> Any?).collect(collector)
    }
}
