/*
 * Passes the repository's user-session flow through FlowUtils.transformLatest with a
 * DateFlowPoller of kind 1, and sends each result to a BloodPressureDataCollector in mode 0.
 */
package app.data.fetch

import app.flow.FlowUtils
import app.sync.DataRepository2
import app.sync.DateFlowPoller
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment

class BloodPressureLoadCoroutine2(private val fragment: BloodPressureFragment) {
    suspend operator fun invoke() {
        val repository = fragment.repository.getValue() as DataRepository2
        val session = repository.userSession
        val dateRangeFlow = FlowUtils.transformLatest(session.flow, DateFlowPoller(null, repository, 1))
        dateRangeFlow.collect(BloodPressureDataCollector(fragment, 0))
    }
}
