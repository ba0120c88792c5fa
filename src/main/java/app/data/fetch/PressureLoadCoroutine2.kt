/*
 * Passes the repository's user-session flow through FlowUtils.transformLatest with a
 * DateFlowPoller of kind 4, and sends each result to a PressureDataCollector in mode 0.
 */
package app.data.fetch

import app.flow.FlowUtils
import app.sync.DataRepository2
import app.sync.DateFlowPoller
import com.pritezo.melritec.pro.ui.data.PressureFragment

class PressureLoadCoroutine2(private val fragment: PressureFragment) {
    suspend operator fun invoke() {
        val repository = fragment.repository.getValue() as DataRepository2
        val session = repository.userSession
        val dateRangeFlow = FlowUtils.transformLatest(session.flow, DateFlowPoller(null, repository, 4))
        dateRangeFlow.collect(PressureDataCollector(fragment, 0))
    }
}
