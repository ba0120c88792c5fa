/*
 * Runs a mood query for each date-monitor range, like MoodDateMonitorLoad, but sends the results
 * to MoodDataEmitter mode 2, which groups them into per-day rows.
 */
package app.data.fetch

import app.flow.FlowUtils
import com.pritezo.melritec.pro.ui.data.MoodFragment

class MoodRecordLoad(private val fragment: MoodFragment) {
    suspend operator fun invoke() {
        val query = MoodRangeQuery(fragment)
        val flow = FlowUtils.transformLatest(fragment.dateMonitor.flow, query)
        flow.collect(MoodDataEmitter(fragment, 2))
    }
}
