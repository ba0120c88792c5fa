/*
 * Collects the fragment's date monitor flow after a load transform, sends each result to a
 * ResultHandler for the fragment, and passes collect's return value straight back so suspension
 * reaches the caller.
 */
package app.ecg.report

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment
import app.data.fetch.DataLoadContinuation
import flowutil.FlowUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DateMonitorCollector(private val fragment: EcgFragment) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val monitor = fragment.dateMonitor
        return FlowUtils.transformFlow(
            monitor.dateFlow,
            DataLoadContinuation(7, fragment, null as Continuation<Any?>?)
        ).collect(ResultHandler(4, fragment), continuation)
    }
}
