/*
 * Passes the repository's user-session flow through FlowUtils.transformLatest with a
 * DateFlowPoller of kind 3, and sends each result to an OxygenDataCollector in mode 0.
 */
package app.data.fetch

import app.flow.FlowUtils
import app.sync.DataRepository2
import app.sync.DateFlowPoller
import com.pritezo.melritec.pro.ui.data.OxygenFragment

class OxygenLoadCoroutine(private val fragment: OxygenFragment) {
    suspend operator fun invoke() {
        val repository = fragment.repository.getValue() as DataRepository2
        val session = repository.userSession
        val dateRangeFlow = FlowUtils.transformLatest(session.flow, DateFlowPoller(null, repository, 3))
        dateRangeFlow.collect(OxygenDataCollector(fragment, 0))
    }
}
