/*
 * Runs MoodRangeQuery for each range from the fragment's date monitor and sends the resulting mood
 * lists to MoodDataEmitter mode 1, which shows the first entry.
 */
package app.data.fetch

import app.flow.FlowUtils
import com.pritezo.melritec.pro.ui.data.MoodFragment

class MoodDateMonitorLoad(private val fragment: MoodFragment) {
    suspend operator fun invoke() {
        val query = MoodRangeQuery(fragment)
        val flow = FlowUtils.transformLatest(fragment.dateMonitor.flow, query)
        flow.collect(MoodDataEmitter(fragment, 1))
    }
}
